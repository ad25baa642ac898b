/*
 * Shows home-screen items as rows with a name, a creator line, an action button label, a thumbnail
 * and a larger game image. onCreateViewHolder checks ten views and builds a HomeViewHolder with a
 * HomeItemInvoker that passes the clicked item to onItemClick. onBindViewHolder sets the texts,
 * picks the button label from the item's type, launches a per-bind coroutine on the lifecycle
 * scope, and loads two images through Glide. HomeDiffCallback compares items by itemId and hash
 * code.
 */
package app.favorite.adapter;

import android.content.Context;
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
import com.bumptech.glide.RequestManager;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.HomeEventHandler;

import api.model.Roblox;
import databinding.FragmentHomeRecyclerItemBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class HomeAdapter extends ListAdapter {

    public HomeAdapter(LifecycleCoroutineScope lifecycleScope, HomeEventHandler onItemClick) {
        // The diff callback is the same one FavoriteAdapter uses.
        super(HomeDiffCallback.INSTANCE);
        this.lifecycleScope = lifecycleScope;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fragment_home_recycler_item, parent, false);
        // id is updated before each lookup, so the exception reports the first required view that
        // is absent. For example, with author and button present but cardView missing, the message
        // names cardView.
        int id = R.id.author;
        TextView author = (TextView) ViewBindings.findChildViewById(itemView, R.id.author);

        if (author != null) {
            id = R.id.button;
            FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.button);

            if (button != null) {
                id = R.id.cardView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(itemView, R.id.cardView);

                if (cardView != null) {
                    id = R.id.favoriteIcon;
                    ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.favoriteIcon);

                    if (favoriteIcon != null) {
                        id = R.id.gameImage;
                        ImageView gameImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.gameImage);

                        if (gameImage != null) {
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
                                                // button, cardView, imageCard and separator are
                                                // checked for presence but not passed on. The layout
                                                // root must be a ConstraintLayout.
                                                return new HomeViewHolder((new FragmentHomeRecyclerItemBinding((ConstraintLayout) itemView, author, favoriteIcon, gameImage, image, name, playButton)), new HomeItemInvoker(this));

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only on a failed lookup, and the message includes the failing view's
        // resource name.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder bindingHolder = (HomeViewHolder) holder;
        // The item may be null, and each use below checks for that.
        Roblox item = (Roblox) getItem(position);

        CoroutineScope lifecycleScope = this.lifecycleScope;
        FragmentHomeRecyclerItemBinding binding = bindingHolder.binding;
        TextView nameView = binding.name;
        String imageUrl = null;
        nameView.setText(item != null ? item.name : null);
        ConstraintLayout root = binding.root;
        String authorText = root.getContext().getString(R.string.author, item != null ? item.creatorName : null);
        binding.author.setText(authorText);
        Context context = root.getContext();
        // The label is the play text only when the item's type equals the game-type string. A null
        // item or any other type gets the apply text. For example, if type is null, areEqual(null,
        // gameType) is false and the button reads the apply text.
        String buttonText = context.getString(Intrinsics.areEqual(item != null ? item.type : null, context.getString(R.string.game_type))
                ? R.string.play : R.string.apply_button_text);
        binding.playButton.setText(buttonText);
        // A fresh coroutine is launched on each bind with this item and holder, inside the
        // lifecycle scope passed to the constructor.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RobloxItemBindLambda(item, bindingHolder));
        if (item != null) {
            ArrayList<String> imageUrls = item.thumbnails;
            if (imageUrls != null) {
                // After this block, imageUrl holds the first thumbnail, or null if the item, its
                // list or the first entry is missing.
                imageUrl = (String) CollectionsKt.getOrNull(imageUrls, 0);
            }
        }
        Glide.with(root).load(imageUrl).into(binding.image);
        RequestManager requestManager = Glide.with(root);
        // The game image uses the second image, or the first one when there is no second.
        if (item != null) {
            ArrayList<String> imageUrls = item.thumbnails;
            if (imageUrls != null) {
                // Examples: thumbnails [a, b] give the game image b. Thumbnails [a] give a, reused
                // from the block above. A null item leaves null.
                String secondImageUrl = (String) CollectionsKt.getOrNull(imageUrls, 1);
                if (secondImageUrl != null) {
                    imageUrl = secondImageUrl;
                }
            }
        }
        // The first image was already loaded, so reusing imageUrl here falls back to it without
        // another list lookup.
        requestManager.load(imageUrl).into(binding.gameImage);

    }

    public final CoroutineScope lifecycleScope;
    public final Function1<Roblox, Unit> onItemClick;

}
