package com.talmevan.view.fragments;

import api.model.Roblox;
import internal.ObjectChecks;
import lifecycle.FlowFactory;

import helpers.Builders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Turns an item tap into a navigation coroutine in the favorite fragment's lifecycle scope.
 */
public final class FavoriteEventHandler extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteEventHandler(FavoriteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        Roblox roblox = (Roblox) item;
        // Throws at once if the adapter passes null.
        ObjectChecks.checkParameterNotNull("it", roblox);
        FavoriteFragment favoriteFragment = fragment;
        // The coroutine takes the item and the fragment, and is cancelled if the fragment's
        // lifecycle ends first.
        Builders.launch(FlowFactory.lifecycleScope(favoriteFragment), null, new FavoriteNavigationCoroutine(favoriteFragment, roblox, null), 3);
        return Unit.INSTANCE;
    }
}
