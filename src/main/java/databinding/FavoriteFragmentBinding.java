/*
 * Holds the favourites screen's root, ad slot, close button and list. The constructor only stores
 * what it receives.
 */
package databinding;

import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteFragmentBinding {
    public final ConstraintLayout root;
    public final AdViewBinding adView;
    public final ImageButton close;
    public final RecyclerView recycler;

    public FavoriteFragmentBinding(ConstraintLayout root, AdViewBinding adView, ImageButton close, RecyclerView recycler) {
        this.root = root;
        this.adView = adView;
        this.close = close;
        this.recycler = recycler;
    }
}
