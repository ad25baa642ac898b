package app.favorite.adapter;

import android.view.View;

public final class RecommendationClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Reads the position at click time so it matches the current list.
        onClick.invoke(holder.c());
    }

    public RecommendationClickListener(RecommendationItemInvoker onClick, RecommendationViewHolder holder) {
        this.onClick = onClick;
        this.holder = holder;
    }

    public final h6.l onClick;
    public final RecommendationViewHolder holder;

}
