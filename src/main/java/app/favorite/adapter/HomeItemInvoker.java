/*
 * Maps a row position to the item at that index in HomeAdapter's current list and passes the item
 * to onItemClick.
 */
package app.favorite.adapter;

import api.model.Roblox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeItemInvoker extends Lambda<Unit> implements Function1<Integer, Unit> {

    @Override
    public Unit invoke(Integer it) {

        Function1<Roblox, Unit> onItemClick = this.adapter.onItemClick;
        // The position serves as a direct list index and must be within the current list's bounds.
        Roblox item = (Roblox) this.adapter.getCurrentList().get(it);
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    public HomeItemInvoker(HomeAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final HomeAdapter adapter;

}
