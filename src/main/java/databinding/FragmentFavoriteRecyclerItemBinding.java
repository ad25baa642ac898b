/*
 * Holds the views of one favourites row: author, name, picture and favourite icon.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentFavoriteRecyclerItemBinding {
    public final ConstraintLayout root;
    public final TextView author;
    public final ImageView favoriteImage;
    public final ImageView image;
    public final TextView name;

    /**
     * The favoriteIcon parameter is stored as favoriteImage.
     */
    public FragmentFavoriteRecyclerItemBinding(ConstraintLayout root, TextView author, ImageView favoriteIcon, ImageView image, TextView name) {
        this.root = root;
        this.author = author;
        this.favoriteImage = favoriteIcon;
        this.image = image;
        this.name = name;
    }
}
