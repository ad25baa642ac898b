/*
 * Suspend lambda of arity two, started by a coroutine builder. invoke makes a fresh copy through
 * create and runs its invokeSuspend. That body has no suspension point, so it finishes in one
 * step. It stores item as the shared chosen game and navigates from favourites to details.
 */
package com.talmevan.view.fragments;

import androidx.navigation.fragment.NavHostFragment;

import api.model.Roblox;
import app.viewmodel.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a tapped game: the shared HomeViewModel keeps it as the chosen game, then the
 * details screen opens.
 */
public final class FavoriteNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteFragment fragment;
    public final Roblox item;

    public FavoriteNavigationCoroutine(FavoriteFragment fragment, Roblox item, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new instance from create, so separate launches share no coroutine
        // state.
        return ((FavoriteNavigationCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavoriteNavigationCoroutine(fragment, item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        ((HomeViewModel) fragment.viewModel.getValue()).setChosenGame(item);
        // The chosen game is stored before this line, so the details screen can read it when it
        // starts. NavController throws if this action is not reachable from the current
        // destination.
        NavHostFragment.findNavController(fragment).navigate(com.hexteria.pets.games.R.id.action_favoriteFragment_to_detailsFragment);
        return Unit.INSTANCE;
    }
}
