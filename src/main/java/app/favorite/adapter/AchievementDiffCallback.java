/*
 * Tells DiffUtil when two badges are the same entry and when that entry's shown contents changed.
 */
package app.favorite.adapter;

import api.model.Badge;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementDiffCallback extends DiffUtil.ItemCallback {

    public static final AchievementDiffCallback INSTANCE = new AchievementDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        Badge oldItem = (Badge) oldValue;
        Badge newItem = (Badge) newValue;
        // Contents count as unchanged exactly when the two hash codes are equal, so an update that
        // keeps the hash equal does not cause a rebind.
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        Badge oldItem = (Badge) oldValue;
        Badge newItem = (Badge) newValue;

        // areEqual is null-safe, so two badges that both lack an itemId count as the same item.
        return Intrinsics.areEqual(oldItem.itemId, newItem.itemId);
    }

}
