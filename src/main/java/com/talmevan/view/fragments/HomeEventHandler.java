/*
 * Handles a Roblox item for HomeFragment by launching HomeNavigationCoroutine, built from the
 * fragment and that item, on the fragment's lifecycle scope. HomeFragment gives one instance to
 * its HomeAdapter. invoke returns Unit without waiting, and destroying the fragment cancels the
 * coroutine.
 */
package com.talmevan.view.fragments;

import androidx.lifecycle.LifecycleOwnerKt;

import api.model.Roblox;
import internal.ObjectChecks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeEventHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeEventHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        Roblox roblox = (Roblox) item;
        // The not-null check on the item runs before anything is launched.
        ObjectChecks.checkParameterNotNull("it", roblox);
        HomeFragment homeFragment = fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeNavigationCoroutine(homeFragment, roblox, null));
        return Unit.INSTANCE;
    }
}
