/*
 * Inflates the rating layout and finds its star row and both buttons by id once, so the dialog
 * code can reach them through final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hexteria.pets.games.R;

/**
 * View binding of the rating layout: five star buttons in starLinear, and the two dialog buttons.
 */
public final class RatingBinding {
    public final LinearLayout root;
    public final LinearLayout starLinear;
    public final Button negativeButton;
    public final Button positiveButton;

    private RatingBinding(LinearLayout root) {
        this.root = root;
        this.starLinear = root.findViewById(R.id.starLinear);
        this.negativeButton = root.findViewById(R.id.negativeButton);
        this.positiveButton = root.findViewById(R.id.positiveButton);
    }

    public static RatingBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the root comes back detached and the
        // caller must place it, for example in a dialog.
        return new RatingBinding((LinearLayout) inflater.inflate(R.layout.rating, null, false));
    }
}
