package listeners;

import android.view.View;

import app.calvilix.FavoriteNavTask;
import com.talmevan.view.fragments.HomeFragment;
import helpers.Builders;
import lifecycle.FlowFactory;

/**
 * The home screen's favourites button: runs FavoriteNavTask in the fragment's lifecycle scope.
 */
public final class FavoriteSelectHandler implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public FavoriteSelectHandler(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Builders.launch(FlowFactory.lifecycleScope(fragment), null, new FavoriteNavTask(fragment, null), 3);
    }
}
