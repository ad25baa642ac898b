/*
 * Maps a clicked row position to the item at that index in FavoriteAdapter's current list and
 * passes the item to the adapter's click callback.
 */
package app.favorite.adapter;

import api.model.Roblox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavoriteItemInvoker extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override
    public Unit invoke(Integer it) {

        Function1<Roblox, Unit> onItemClick = this.adapter.onItemClick;
        // The position is used directly as an index into the current list, so it must fall within
        // that list's bounds.
        Roblox item = (Roblox) this.adapter.getCurrentList().get(it);
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    public FavoriteItemInvoker(FavoriteAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final FavoriteAdapter adapter;

}
