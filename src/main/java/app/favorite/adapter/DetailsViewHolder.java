package app.favorite.adapter;

import androidx.recyclerview.widget.RecyclerView;

import e1.t_2;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {

    public final t_2 binding;

    public DetailsViewHolder(t_2 binding) {
        // The item view is the binding's root RecyclerView.
        super((RecyclerView) binding.a);
        this.binding = binding;

    }
}
