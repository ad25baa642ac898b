package app.favorite.adapter;

import api.model.RecommendationItem;

/**
 * Recommendations are matched by name, so two entries with the same name count as one item.
 */
public final class RecommendationDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

    public static final RecommendationDiffCallback INSTANCE = new RecommendationDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        RecommendationItem oldItem = (RecommendationItem) oldValue;
        RecommendationItem newItem = (RecommendationItem) newValue;
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        // Equal hash codes are taken as unchanged content; a collision would skip a rebind.
        return tag.equals(tag1);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        RecommendationItem oldItem = (RecommendationItem) oldValue;
        RecommendationItem newItem = (RecommendationItem) newValue;

        return i6.i_2.a(oldItem.name, newItem.name);
    }

}
