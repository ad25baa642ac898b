/*
 * Holds a recommendation row's binding and makes the whole row clickable through
 * RecommendationClickListener.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentRecomendationRecyclerItemBinding;

public final class RecommendationViewHolder extends RecyclerView.ViewHolder {

    public final FragmentRecomendationRecyclerItemBinding binding;

    public RecommendationViewHolder(FragmentRecomendationRecyclerItemBinding binding, RecommendationItemInvoker onItemClick) {
        super(binding.root);
        this.binding = binding;
        // The listener keeps this holder so it can read the row's position when tapped rather than
        // when created.
        binding.root.setOnClickListener(new RecommendationClickListener(onItemClick, this));
    }
}
