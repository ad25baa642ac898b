/*
 * Runs one of two click actions chosen by kind, casting owner and payload to the types that action
 * needs. Kind 0 treats owner as a DetailsFragment and payload as a Roblox item, and starts a
 * ViewModelLaunchTask in the fragment's lifecycle scope. Any other kind treats owner as a
 * one-argument callback and payload as a HomeViewHolder, and passes the holder's adapter position
 * to the callback.
 */
package app.calvilix;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.view.fragments.DetailsFragment;

import api.model.Roblox;
import app.favorite.adapter.HomeViewHolder;
import app.util.ObjectChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    DetailsFragment fragment = (DetailsFragment) owner;
                    Roblox item = (Roblox) payload;
                    ObjectChecks.checkNotNullParameter("this$0", fragment);
                    // Launching in the lifecycle scope ties the coroutine to the fragment, so it
                    // is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelLaunchTask(item, fragment, null));
                    return;
                }
            default:
                {
                    Function1 onClickCallback = (Function1) owner;
                    RecyclerView.ViewHolder holder = (HomeViewHolder) payload;
                    // Static read kept as in the compiled class; the value is unused.
                    int viewType = HomeViewHolder.viewType;
                    ObjectChecks.checkNotNullParameter("$onClick", onClickCallback);
                    ObjectChecks.checkNotNullParameter("this$0", holder);
                    // The position is read at click time, so it follows items moved since binding;
                    // it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    onClickCallback.invoke(holder.getBindingAdapterPosition());
                    return;
                }
        }
    }

    public ClickHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
