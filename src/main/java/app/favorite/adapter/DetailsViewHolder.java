/*
 * Keeps the binding for a row whose root is a nested RecyclerView, so that bind time can assign it
 * an adapter.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentDetailsRecyclerBinding;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {

    public final FragmentDetailsRecyclerBinding binding;

    public DetailsViewHolder(FragmentDetailsRecyclerBinding binding) {
        super(binding.root);
        this.binding = binding;

    }
}
