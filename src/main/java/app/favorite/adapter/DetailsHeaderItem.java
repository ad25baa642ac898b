/*
 * Adapter that turns each GamePasses item into one row. onCreateViewHolder inflates
 * details_header_item, and PassViewHolder finds its three views once. onBindViewHolder fills the
 * name, the price and the first thumbnail for a position. Lists arrive through submitList, and
 * FavoriteDiffCallback diffs them.
 */
package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hexteria.pets.games.R;

import api.model.GamePasses;
import kotlin.collections.CollectionsKt;

/**
 * The details pager's first page: the game's passes, each with its name, price and first picture.
 */
public final class DetailsHeaderItem extends ListAdapter {

    public DetailsHeaderItem() {
        super(FavoriteDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new PassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.details_header_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassViewHolder passHolder = (PassViewHolder) holder;
        // The cast assumes every submitted item is a GamePasses.
        GamePasses item = (GamePasses) getItem(position);
        passHolder.name.setText(item.name);
        // A null price leaves the text empty. Any other price shows its String.valueOf form.
        passHolder.price.setText(item.price == null ? null : String.valueOf(item.price));
        // getOrNull yields null for an empty thumbnail list rather than throwing.
        Glide.with(passHolder.itemView).load((String) CollectionsKt.getOrNull(item.thumbnails, 0)).into(passHolder.image);
    }

    static final class PassViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        PassViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
        }
    }
}
