/*
 * Shows a list of badges as rows with a name, two award counts, a rate and an icon.
 * onCreateViewHolder inflates a row, checks that each required view is present and wraps it in
 * AchievementViewHolder. onBindViewHolder fills that holder from the badge at the given position.
 * The two formatter functions passed to the constructor turn the counts and the rate into text.
 * AchievementDiffCallback decides which rows change when a new list is submitted.
 */
package app.favorite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.DetailsSelectHandler;
import com.talmevan.view.fragments.DiscountPercentFormatter;

import api.model.Badge;
import databinding.AchivRecyclerItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AchievementAdapter extends ListAdapter {

    public AchievementAdapter(DetailsSelectHandler onValueFormat, DiscountPercentFormatter onRatingFormat) {
        // The shared diff callback matches badges by itemId and compares their contents by hash
        // code.
        super(AchievementDiffCallback.INSTANCE);
        this.valueFormatter = onValueFormat;
        this.ratingFormatter = onRatingFormat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.achiv_recycler_item, parent, false);

        // id always holds the view being looked up at that moment, so a failed lookup reports
        // exactly that view. For example, if gettedAllName and gettedAllValue exist but
        // gettedTodayName does not, the exception names gettedTodayName.
        int id = R.id.gettedAllName;
        TextView gettedAllName = (TextView) ViewBindings.findChildViewById(itemView, R.id.gettedAllName);

        if (gettedAllName != null) {
            id = R.id.gettedAllValue;
            TextView gettedAllValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.gettedAllValue);
            if (gettedAllValue != null) {
                id = R.id.gettedTodayName;
                TextView gettedTodayName = (TextView) ViewBindings.findChildViewById(itemView, R.id.gettedTodayName);
                if (gettedTodayName != null) {
                    id = R.id.gettedTodayValue;
                    TextView gettedTodayValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.gettedTodayValue);
                    if (gettedTodayValue != null) {
                        id = R.id.icon;
                        ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
                        if (icon != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                            if (name != null) {
                                id = R.id.rarityName;
                                TextView rarityName = (TextView) ViewBindings.findChildViewById(itemView, R.id.rarityName);
                                if (rarityName != null) {
                                    id = R.id.rarityValue;
                                    TextView rarityValue = (TextView) ViewBindings.findChildViewById(itemView, R.id.rarityValue);
                                    if (rarityValue != null) {
                                        // The three label views must exist but are not passed to
                                        // the binding. The layout root must be a ConstraintLayout
                                        // or the cast fails.
                                        return new AchievementViewHolder(new AchivRecyclerItemBinding((ConstraintLayout) itemView, gettedAllValue, gettedTodayValue, icon, name, rarityValue));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when one of the lookups above returned null. getResourceName turns
        // the failing id into a readable resource name for the message.
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AchievementViewHolder bindingHolder = (AchievementViewHolder) holder;
        // The badge is used without a null check, so every item in the submitted list must be
        // non-null.
        Badge item = (Badge) getItem(position);

        Function1<Long, String> valueFormat = valueFormatter;
        Function1<Double, String> ratingFormat = ratingFormatter;

        AchivRecyclerItemBinding binding = bindingHolder.binding;
        binding.name.setText(item.name);
        // Both award counts go through the same value formatter, while the rate goes through the
        // rating formatter.
        binding.gettedAllValue.setText(valueFormat.invoke(item.totalAwarded));
        binding.gettedTodayValue.setText(valueFormat.invoke(item.pastDayAwarded));
        binding.rarityValue.setText(ratingFormat.invoke(item.winRate));
        // getOrNull gives the first thumbnail, or null when the list is empty, and that value is
        // handed to Glide as is.
        Glide.with(binding.root).load((String) CollectionsKt.getOrNull(item.thumbnails, 0)).into(binding.icon);
    }

    /**
     * Turns award counts into display text. It is supplied by the constructor and used on every
     * bind.
     */
    public final Function1<Long, String> valueFormatter;
    public final Function1<Double, String> ratingFormatter;

}
