/*
 * Holds the views of one home row: author, name, play button and three image views.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentHomeRecyclerItemBinding {
    public final ConstraintLayout root;
    public final TextView author;
    public final ImageView favoriteImage;
    public final ImageView gameImage;
    public final ImageView image;
    public final TextView name;
    public final TextView playButton;

    /**
     * As in the favourites row, the favoriteIcon parameter is kept as favoriteImage. gameImage and
     * image are separate views.
     */
    public FragmentHomeRecyclerItemBinding(ConstraintLayout root, TextView author, ImageView favoriteIcon, ImageView gameImage, ImageView image, TextView name, TextView playButton) {
        this.root = root;
        this.author = author;
        this.favoriteImage = favoriteIcon;
        this.gameImage = gameImage;
        this.image = image;
        this.name = name;
        this.playButton = playButton;
    }
}
