package app.favorite.adapter;

import api.model.Roblox;

public final class FavoriteItemInvoker extends i6.j_2 implements h6.l<Integer, y5.i_2> {

    @Override
    public y5.i_2 invoke(Integer it) {

        // Looks the item up by the clicked position and hands it to the adapter's click callback.
        h6.l<Roblox, y5.i_2> onItemClick = this.adapter.onItemClick;
        Roblox item = (Roblox) this.adapter.e(it);
        onItemClick.invoke(item);
        return y5.i_2.a;
    }

    public FavoriteItemInvoker(FavoriteAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    public final FavoriteAdapter adapter;

}
