/*
 * Click listener whose onClick ignores kind and the clicked view. It follows the fragment's
 * navigation action to the recommendations screen.
 */
package handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.HomeFragment;

/**
 * The home screen's more button: opens the recommendations.
 */
public final class MoreSelectHandler implements View.OnClickListener {
    /**
     * Stored, but onClick never reads it.
     */
    public final int kind;
    public final HomeFragment fragment;

    public MoreSelectHandler(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_SecondFragment_to_recommendationFragment);
    }
}
