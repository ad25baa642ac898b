/*
 * Holds the views of one recommendation row, a picture and a name, stored as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentRecomendationRecyclerItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView name;

    public FragmentRecomendationRecyclerItemBinding(ConstraintLayout root, ImageView image, TextView name) {
        this.root = root;
        this.image = image;
        this.name = name;
    }
}
