/*
 * Shows favorite items as rows with a name, a creator line and a thumbnail. onCreateViewHolder
 * checks the row's views one by one and builds a FavoriteViewHolder with a FavoriteItemInvoker.
 * That invoker looks up the clicked item in the current list and passes it to onItemClick.
 * onBindViewHolder fills the text and image and starts a coroutine on the lifecycle scope for each
 * bind. Diffing uses HomeDiffCallback, which compares items by itemId and hash code.
 */
package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.FavoriteEventHandler;

import api.model.Roblox;
import databinding.FragmentFavoriteRecyclerItemBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteAdapter extends ListAdapter {

    public FavoriteAdapter(LifecycleCoroutineScope lifecycleScope, FavoriteEventHandler onItemClick) {
        // The diff callback is shared with HomeAdapter, since both lists hold the same item type.
        super(HomeDiffCallback.INSTANCE);
        this.lifecycleScope = lifecycleScope;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fragment_favorite_recycler_item, parent, false);

        // id follows the view currently being looked up. If, say, image is missing, the thrown
        // message names image instead of the first view checked.
        int id = R.id.author;
        TextView author = (TextView) ViewBindings.findChildViewById(itemView, R.id.author);

        if (author != null) {
            id = R.id.button;
            FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.button);
            if (button != null) {
                id = R.id.favoriteIcon;
                ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.favoriteIcon);
                if (favoriteIcon != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
                    if (image != null) {
                        id = R.id.imageCard;
                        CardView imageCard = (CardView) ViewBindings.findChildViewById(itemView, R.id.imageCard);
                        if (imageCard != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                            if (name != null) {
                                id = R.id.playButton;
                                TextView playButton = (TextView) ViewBindings.findChildViewById(itemView, R.id.playButton);
                                if (playButton != null) {
                                    id = R.id.separator;
                                    FrameLayout separator = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.separator);
                                    if (separator != null) {
                                        // button, imageCard, playButton and separator must be
                                        // present but are not passed to the binding. The invoker
                                        // holds this adapter so it can read the current list at
                                        // click time.
                                        return new FavoriteViewHolder(new FragmentFavoriteRecyclerItemBinding((ConstraintLayout) itemView, author, favoriteIcon, image, name), new FavoriteItemInvoker(this));

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null. The message carries the resource name
        // of the missing view.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder bindingHolder = (FavoriteViewHolder) holder;
        // Unlike the badge adapter, every use of the item below tolerates null.
        Roblox item = (Roblox) getItem(position);

        CoroutineScope lifecycleScope = this.lifecycleScope;
        FragmentFavoriteRecyclerItemBinding binding = bindingHolder.binding;
        TextView nameView = binding.name;
        String imageUrl = null;
        // A null item shows no name, and the creator argument is also null.
        nameView.setText(item != null ? item.name : null);
        ConstraintLayout root = binding.root;
        String authorText = root.getContext().getString(R.string.author, item != null ? item.creatorName : null);
        binding.author.setText(authorText);
        // A new coroutine is launched on every bind with the item and its holder. Because it runs
        // in the lifecycle scope, it ends when that scope is cancelled.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteItemBindLambda(item, bindingHolder));
        if (item != null) {
            ArrayList<String> imageUrls = item.thumbnails;
            if (imageUrls != null) {
                // imageUrl stays null when the item, its thumbnail list, or that list's first
                // entry is missing.
                imageUrl = (String) CollectionsKt.getOrNull(imageUrls, 0);
            }
        }
        Glide.with(root).load(imageUrl).into(binding.image);

    }

    public final CoroutineScope lifecycleScope;
    /**
     * Receives the clicked item. FavoriteItemInvoker calls it after turning the row position into
     * an item.
     */
    public final Function1<Roblox, Unit> onItemClick;

}
