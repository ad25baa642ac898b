package app.favorite.adapter;

import api.model.GamePasses;

/**
 * Same item means equal itemId; unchanged content means equal hash codes, so a hash collision
 * would hide a change.
 */
public final class FavoriteDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

    public static final FavoriteDiffCallback INSTANCE = new FavoriteDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        GamePasses oldItem = (GamePasses) oldValue;
        GamePasses newItem = (GamePasses) newValue;
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        GamePasses oldItem = (GamePasses) oldValue;
        GamePasses newItem = (GamePasses) newValue;

        return i6.i_2.a(oldItem.itemId, newItem.itemId);
    }

}
