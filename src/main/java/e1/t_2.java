package e1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_details_recycler: its root is the RecyclerView of one pager page.
 */
public final class t_2 {
    public final RecyclerView a;

    public t_2(RecyclerView root) {
        this.a = root;
    }
}
