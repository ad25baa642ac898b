/*
 * Forwards a recommendation row click to RecommendationItemInvoker, reading the holder's adapter
 * position at click time.
 */
package app.favorite.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RecommendationClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onClick.invoke(holder.getBindingAdapterPosition());
    }

    public RecommendationClickListener(RecommendationItemInvoker onClick, RecommendationViewHolder holder) {
        this.onClick = onClick;
        this.holder = holder;
    }

    public final Function1 onClick;
    public final RecommendationViewHolder holder;

}
