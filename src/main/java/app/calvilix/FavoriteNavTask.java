/*
 * A coroutine body that moves a HomeFragment to the favorites destination through the fragment's
 * navigation controller. invoke builds a fresh instance through create and runs it at once, so
 * each launch gets its own copy bound to the same fragment.
 */
package app.calvilix;

import com.talmevan.view.fragments.HomeFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talmevan.view.fragments.HomeFragment$onViewCreated$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteNavTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteNavTask) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public FavoriteNavTask(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (Continuation) new FavoriteNavTask(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException when the fragment has no navigation host.
        // navigate fails if this action is not valid from the current destination.
        NavHostFragment.findNavController(fragment).navigate(com.hexteria.pets.games.R.id.action_SecondFragment_to_favoriteFragment);
        return Unit.INSTANCE;
    }
}
