package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The favourites and details screens' close button: goes back to the previous screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Pops one entry. With nothing left to pop it returns false and the screen stays.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
