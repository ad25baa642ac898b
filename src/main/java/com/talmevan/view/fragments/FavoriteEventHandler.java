/*
 * Handles a Roblox item for FavoriteFragment by launching FavoriteNavigationCoroutine, built from
 * the fragment and that item, on the fragment's lifecycle scope. invoke returns Unit without
 * waiting for the coroutine to finish. Because the scope belongs to the fragment's lifecycle, the
 * coroutine is cancelled when the fragment is destroyed.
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

public final class FavoriteEventHandler extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteEventHandler(FavoriteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        Roblox roblox = (Roblox) item;
        // The not-null check on the item runs before anything is launched.
        ObjectChecks.checkParameterNotNull("it", roblox);
        FavoriteFragment favoriteFragment = fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(favoriteFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteNavigationCoroutine(favoriteFragment, roblox, null));
        return Unit.INSTANCE;
    }
}
