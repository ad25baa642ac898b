package com.talmevan.view.fragments;

import api.model.Roblox;
import internal.ObjectChecks;
import lifecycle.FlowFactory;

import helpers.Builders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
        Builders.launch(FlowFactory.lifecycleScope(homeFragment), null, new HomeNavigationCoroutine(homeFragment, roblox, null), 3);
        return Unit.INSTANCE;
    }
}
