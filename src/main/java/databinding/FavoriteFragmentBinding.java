package databinding;

import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteFragmentBinding {
    public final ConstraintLayout root;
    public final y_2 adView;
    public final ImageButton close;
    public final RecyclerView recycler;

    public FavoriteFragmentBinding(ConstraintLayout root, y_2 adView, ImageButton close, RecyclerView recycler) {
        this.root = root;
        this.adView = adView;
        this.close = close;
        this.recycler = recycler;
    }
}
