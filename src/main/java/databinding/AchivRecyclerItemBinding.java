/*
 * Holds the views of one list row: a name, an icon and three value texts. The caller passes them
 * in, and final fields keep them.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AchivRecyclerItemBinding {
    public final ConstraintLayout root;
    public final TextView gettedAllValue;
    public final TextView gettedTodayValue;
    public final ShapeableImageView icon;
    public final TextView name;
    public final TextView rarityValue;

    /**
     * Stores each view exactly as given. No lookup happens here, so the caller must already have
     * found all six views.
     */
    public AchivRecyclerItemBinding(ConstraintLayout root, TextView gettedAllValue, TextView gettedTodayValue, ShapeableImageView icon, TextView name, TextView rarityValue) {
        this.root = root;
        this.gettedAllValue = gettedAllValue;
        this.gettedTodayValue = gettedTodayValue;
        this.icon = icon;
        this.name = name;
        this.rarityValue = rarityValue;
    }
}
