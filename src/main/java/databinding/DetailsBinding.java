/*
 * Groups the details screen's views, including the nested AdViewBinding and DetailsInfoBinding,
 * into final fields set once by the constructor. DetailsGameCoroutine fills the name, texts, image
 * and info from the chosen game, and sets listeners on favorite and playButton.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class DetailsBinding {
    public final ConstraintLayout root;
    public final AdViewBinding adView;
    public final ImageButton close;
    public final TextView description;
    public final ImageButton favorite;
    public final ImageView image;
    public final DetailsInfoBinding info;
    public final TextView name;
    public final TextView nameAndAuthor;
    /**
     * TabConfigurator titles this pager's tabs: position 0 is the passes page and every other
     * position is badges.
     */
    public final ViewPager2 pager;
    /**
     * A TextView that DetailsGameCoroutine gives a click listener, so it acts as the play button.
     */
    public final TextView playButton;
    public final TabLayout tabLayout;

    public DetailsBinding(ConstraintLayout root, AdViewBinding adView, ImageButton close, TextView description, ImageButton favorite, ImageView image, DetailsInfoBinding info, TextView name, TextView nameAndAuthor, ViewPager2 pager, TextView playButton, TabLayout tabLayout) {
        this.root = root;
        this.adView = adView;
        this.close = close;
        this.description = description;
        this.favorite = favorite;
        this.image = image;
        this.info = info;
        this.name = name;
        this.nameAndAuthor = nameAndAuthor;
        this.pager = pager;
        this.playButton = playButton;
        this.tabLayout = tabLayout;
    }
}
