/*
 * Keeps the badge row binding so that binding code can reach its views without looking them up
 * again.
 */
package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AchivRecyclerItemBinding;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final AchivRecyclerItemBinding binding;

    public AchievementViewHolder(AchivRecyclerItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
