/*
 * Tells DiffUtil when two game passes are the same entry and when their contents changed.
 */
package app.favorite.adapter;

import api.model.GamePasses;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDiffCallback extends DiffUtil.ItemCallback {

    public static final FavoriteDiffCallback INSTANCE = new FavoriteDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        GamePasses oldItem = (GamePasses) oldValue;
        GamePasses newItem = (GamePasses) newValue;
        // Equal hash codes count as unchanged contents, and unequal hash codes force a rebind of
        // that row.
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        GamePasses oldItem = (GamePasses) oldValue;
        GamePasses newItem = (GamePasses) newValue;

        // Identity rests only on itemId through a null-safe comparison, so two passes with null
        // ids are treated as the same.
        return Intrinsics.areEqual(oldItem.itemId, newItem.itemId);
    }

}
