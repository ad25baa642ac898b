package app.favorite.adapter;

import api.model.Roblox;

public final class HomeDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

    public static final HomeDiffCallback INSTANCE = new HomeDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        // Same item means equal itemId; unchanged content means equal hash codes, so a collision
        // would hide a change.
        Roblox oldItem = (Roblox) oldValue;
        Roblox newItem = (Roblox) newValue;
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        Roblox oldItem = (Roblox) oldValue;
        Roblox newItem = (Roblox) newValue;

        return i6.i_2.a(oldItem.itemId, newItem.itemId);
    }

}
