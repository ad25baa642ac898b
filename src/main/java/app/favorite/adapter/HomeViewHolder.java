/*
 * Holds a home row's binding and attaches a row-wide click listener that reaches HomeItemInvoker.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentHomeRecyclerItemBinding;

import app.calvilix.ClickHandler;

public final class HomeViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;

    public final FragmentHomeRecyclerItemBinding binding;

    public HomeViewHolder(FragmentHomeRecyclerItemBinding binding, HomeItemInvoker onClick) {
        super(binding.root);
        this.binding = binding;
        // The ClickHandler receives the invoker, the value 1 and this holder, and is set on the
        // root so that a click anywhere on the row is handled.
        binding.root.setOnClickListener(new ClickHandler(onClick, 1, this));
    }
}
