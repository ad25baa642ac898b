/*
 * Lets DiffUtil compare rows whose items are ListAdapter instances, as DetailsAdapter uses.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NestedAdapterDiffCallback extends DiffUtil.ItemCallback {

    public static final NestedAdapterDiffCallback INSTANCE = new NestedAdapterDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        ListAdapter oldItem = (ListAdapter) oldValue;
        ListAdapter newItem = (ListAdapter) newValue;

        Object tag = oldItem.getCurrentList();
        Object tag1 = newItem.getCurrentList();

        // Two adapters count as showing the same contents when their current lists are equal
        // element by element.
        return Intrinsics.areEqual(tag, tag1);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        // An item is the same entry only when both values are the very same adapter instance, not
        // just an equal one.
        return (ListAdapter) oldValue == (ListAdapter) newValue;
    }

}
