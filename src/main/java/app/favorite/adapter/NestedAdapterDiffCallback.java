package app.favorite.adapter;

/**
 * Diffs nested adapters: the same item means the same adapter instance, and unchanged content
 * means equal values of the field read below.
 */
public final class NestedAdapterDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

    public static final NestedAdapterDiffCallback INSTANCE = new NestedAdapterDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        androidx.recyclerview.widget.v_2 oldItem = (androidx.recyclerview.widget.v_2) oldValue;
        androidx.recyclerview.widget.v_2 newItem = (androidx.recyclerview.widget.v_2) newValue;

        Object tag = oldItem.c_3.f;
        Object tag1 = newItem.c_3.f;

        return i6.i_2.a(tag, tag1);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        // Identity comparison, so a new adapter object always counts as a different item even with
        // equal contents.
        return (androidx.recyclerview.widget.v_2) oldValue == (androidx.recyclerview.widget.v_2) newValue;
    }

}
