/*
 * Maps a clicked position to the recommendation at that index in the adapter's current list and
 * passes it to the adapter's onItemClick.
 */
package app.favorite.adapter;

import api.model.RecommendationItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecommendationItemInvoker extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override
    public Unit invoke(Integer it) {

        Function1<RecommendationItem, Unit> onItemClick = this.adapter.onItemClick;
        // The index comes straight from the holder's adapter position and must fall within the
        // current list.
        RecommendationItem item = (RecommendationItem) this.adapter.getCurrentList().get(it);
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    public RecommendationItemInvoker(RecommendationAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final RecommendationAdapter adapter;

}
