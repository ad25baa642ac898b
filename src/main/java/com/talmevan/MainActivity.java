package com.talmevan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hexteria.pets.games.R;

/**
 * The launcher: its layout hosts the NavHostFragment that shows the loading screen first.
 */
public final class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Everything else, the screens included, comes from the navigation graph that this layout
		// hosts.
		setContentView(R.layout.activity_main);
	}

}
