/*
 * Shows recommendations as rows with an image and a title. onCreateViewHolder checks six views and
 * builds a RecommendationViewHolder with a RecommendationItemInvoker that passes the clicked item
 * to onItemClick. onBindViewHolder loads the item's image URL and sets its title.
 * RecommendationDiffCallback treats items with the same title as the same entry.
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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.RecommendationDialogHandler;

import api.model.RecommendationItem;
import databinding.FragmentRecomendationRecyclerItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RecommendationAdapter extends ListAdapter {

    public RecommendationAdapter(RecommendationDialogHandler onItemClick) {
        super(RecommendationDiffCallback.INSTANCE);
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fragment_recomendation_recycler_item, parent, false);

        // id names the view being looked up at each step, so the exception reports the view that
        // was actually missing.
        int id = R.id.button;
        FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.button);

        if (button != null) {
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
                                // Only image and name go into the binding. The other four views
                                // must still exist or creation fails.
                                return new RecommendationViewHolder((new FragmentRecomendationRecyclerItemBinding((ConstraintLayout) itemView, image, name)), new RecommendationItemInvoker(this));

                            }
                        }
                    }
                }
            }
        }

        // This is reached only after a failed lookup, and the exception carries that view's
        // resource name.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendationViewHolder bindingHolder = (RecommendationViewHolder) holder;

        // The item is used without a null check, so the list must contain no null entries.
        RecommendationItem item = (RecommendationItem) getItem(position);

        // imgUrl goes to Glide unchanged, including when it is null.
        Glide.with(bindingHolder.binding.root).load(item.imgUrl).into(bindingHolder.binding.image);
        bindingHolder.binding.name.setText(item.title);

    }

    public final Function1<RecommendationItem, Unit> onItemClick;

}
