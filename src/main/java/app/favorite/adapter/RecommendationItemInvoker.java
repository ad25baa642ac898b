package app.favorite.adapter;

import api.model.RecommendationItem;

public final class RecommendationItemInvoker extends i6.j_2 implements h6.l<Integer, y5.i_2> {

    @Override
    public y5.i_2 invoke(Integer it) {

        // Fetches the item at the clicked position and passes it to the adapter's handler.
        h6.l<RecommendationItem, y5.i_2> onItemClick = this.adapter.onItemClick;
        RecommendationItem item = (RecommendationItem) this.adapter.e(it);
        onItemClick.invoke(item);
        return y5.i_2.a;
    }

    public RecommendationItemInvoker(RecommendationAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final RecommendationAdapter adapter;

}
