/*
 * Tells DiffUtil when two home items are the same entry and whether their shown contents changed.
 * HomeAdapter and FavoriteAdapter both use it.
 */
package app.favorite.adapter;

import api.model.Roblox;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDiffCallback extends DiffUtil.ItemCallback {

    public static final HomeDiffCallback INSTANCE = new HomeDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        Roblox oldItem = (Roblox) oldValue;
        Roblox newItem = (Roblox) newValue;
        // Contents count as unchanged exactly when hashCode results match, so a row is rebound
        // only when an item's hash differs.
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        Roblox oldItem = (Roblox) oldValue;
        Roblox newItem = (Roblox) newValue;

        // Entries match by itemId with a null-safe comparison, so two items without an id count as
        // one entry.
        return Intrinsics.areEqual(oldItem.itemId, newItem.itemId);
    }

}
