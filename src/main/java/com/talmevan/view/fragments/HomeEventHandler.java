package com.talmevan.view.fragments;

import api.model.Roblox;
import core.Unit;
import functions.Function1;
import internal.Lambda;
import internal.ObjectChecks;
import lifecycle.FlowFactory;

/**
 * Turns an item tap in HomeAdapter into navigation run in HomeFragment's lifecycle scope.
 */
public final class HomeEventHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeEventHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        Roblox roblox = (Roblox) item;
        // A null item throws here, before any navigation starts.
        ObjectChecks.checkParameterNotNull("it", roblox);
        HomeFragment homeFragment = fragment;
        // Tied to the fragment lifecycle, so the navigation work is cancelled when the fragment
        // goes away.
        FlowFactory.lifecycleScope(homeFragment).f(new HomeNavigationCoroutine(homeFragment, roblox, null));
        return Unit.INSTANCE;
    }
}
