package app.favorite.adapter;

import api.model.Badge;

/**
 * Same item means equal itemId; unchanged content means equal hash codes, so a hash collision
 * would hide a real change.
 */
public final class AchievementDiffCallback extends androidx.recyclerview.widget.q_2.d_2 {

    public static final AchievementDiffCallback INSTANCE = new AchievementDiffCallback();

    @Override
    public boolean a(Object oldValue, Object newValue) {
        Badge oldItem = (Badge) oldValue;
        Badge newItem = (Badge) newValue;
        Integer tag = oldItem.hashCode();
        Integer tag1 = newItem.hashCode();

        return tag.equals(tag1);
    }

    @Override
    public boolean b(Object oldValue, Object newValue) {
        Badge oldItem = (Badge) oldValue;
        Badge newItem = (Badge) newValue;

        return i6.i_2.a(oldItem.itemId, newItem.itemId);
    }

}
