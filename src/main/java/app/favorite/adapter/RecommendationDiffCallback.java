/*
 * Tells DiffUtil how to match recommendations between lists and when a row needs rebinding.
 */
package app.favorite.adapter;

import api.model.RecommendationItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationDiffCallback extends DiffUtil.ItemCallback {

    public static final RecommendationDiffCallback INSTANCE = new RecommendationDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        RecommendationItem oldItem = (RecommendationItem) oldValue;
        RecommendationItem newItem = (RecommendationItem) newValue;
        // Contents are treated as unchanged exactly when the two hash codes are equal.
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        RecommendationItem oldItem = (RecommendationItem) oldValue;
        RecommendationItem newItem = (RecommendationItem) newValue;

        // Items match on title alone with a null-safe comparison, so two different recommendations
        // with the same title are treated as one entry that changed.
        return Intrinsics.areEqual(oldItem.title, newItem.title);
    }

}
