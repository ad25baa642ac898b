/*
 * Holds the home screen's views: root, ad slot, the games list, and two LinearLayouts used as the
 * favourites and more buttons.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeBinding {
    public final ConstraintLayout root;
    public final AdViewBinding adView;
    public final LinearLayout favoriteButton;
    public final LinearLayout moreButton;
    public final RecyclerView recycler;

    public HomeBinding(ConstraintLayout root, AdViewBinding adView, LinearLayout favoriteButton, LinearLayout moreButton, RecyclerView recycler) {
        this.root = root;
        this.adView = adView;
        this.favoriteButton = favoriteButton;
        this.moreButton = moreButton;
        this.recycler = recycler;
    }
}
