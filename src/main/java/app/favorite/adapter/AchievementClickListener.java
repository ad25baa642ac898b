/*
 * Turns a row click into a call of the position-taking callback. It reads the holder's adapter
 * position at click time, so the position reflects any shifts in the list since the holder was
 * created.
 */
package app.favorite.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AchievementClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onClick.invoke(holder.getBindingAdapterPosition());
    }

    public AchievementClickListener(FavoriteItemInvoker onClick, FavoriteViewHolder holder) {
        this.onClick = onClick;
        this.holder = holder;
    }

    public final Function1 onClick;
    public final FavoriteViewHolder holder;

}
