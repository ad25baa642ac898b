/*
 * Holds a favorite row's binding and makes the whole row clickable through
 * AchievementClickListener.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentFavoriteRecyclerItemBinding;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public final FragmentFavoriteRecyclerItemBinding binding;

    public FavoriteViewHolder(FragmentFavoriteRecyclerItemBinding binding, FavoriteItemInvoker onItemClick) {
        super(binding.root);
        this.binding = binding;
        // The listener keeps this holder and asks it for its position only when clicked. Because
        // of that, the invoker gets the current index even after items move.
        binding.root.setOnClickListener(new AchievementClickListener(onItemClick, this));
    }
}
