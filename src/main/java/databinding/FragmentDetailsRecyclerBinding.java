package databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_details_recycler: its root is the RecyclerView of one pager page.
 */
public final class FragmentDetailsRecyclerBinding {
    public final RecyclerView root;

    /**
     * The RecyclerView is the whole layout, so root is the list itself.
     */
    public FragmentDetailsRecyclerBinding(RecyclerView root) {
        this.root = root;
    }
}
