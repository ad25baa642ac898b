/*
 * Holds the recommendations screen's root, close button and list, stored as given.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecommendationBinding {
    public final LinearLayout root;
    public final ImageButton close;
    public final RecyclerView recycler;

    public RecommendationBinding(LinearLayout root, ImageButton close, RecyclerView recycler) {
        this.root = root;
        this.close = close;
        this.recycler = recycler;
    }
}
