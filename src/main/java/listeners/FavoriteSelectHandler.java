/*
 * Click listener that ignores kind and the view. It launches FavoriteNavTask in the fragment's
 * lifecycle scope with no extra context and the default start.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.calvilix.FavoriteNavTask;
import com.talmevan.view.fragments.HomeFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // The lifecycle scope cancels this job when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteNavTask(fragment, null));
    }
}
