/*
 * A coroutine body, started from a DetailsFragment click, that hands a favorite toggle for one
 * Roblox item to the fragment's HomeViewModel. It fetches the view model, rejects a null item, and
 * launches ChangeFavoriteStateLambda in the view model's scope. It then returns at once without
 * waiting for that work.
 */
package app.calvilix;

import androidx.lifecycle.ViewModelKt;

import com.talmevan.view.fragments.DetailsFragment;

import api.model.Roblox;
import app.util.ObjectChecks;
import app.viewmodel.ChangeFavoriteStateLambda;
import app.viewmodel.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.talmevan.view.fragments.DetailsFragment$onViewCreated$4$1$1$1", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewModelLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;
    public final Roblox item;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a new instance through create and resumes it with Unit, so throwOnFailure
        // in invokeSuspend sees no failure on this first and only step.
        return ((ViewModelLaunchTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int defaultIndex = DetailsFragment.DEFAULT_INDEX;
        HomeViewModel value = (HomeViewModel) fragment.viewModel.getValue();
        value.getClass();
        Roblox item = this.item;
        ObjectChecks.checkNotNullParameter("roblox", item);
        // viewModelScope lets the favorite change keep running after this fragment-scoped
        // coroutine ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeFavoriteStateLambda(item, value));
        return Unit.INSTANCE;
    }

    public ViewModelLaunchTask(Roblox item, DetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same item and fragment; only the continuation changes.
        DetailsFragment detailsFragment = fragment;
        return (Continuation) (Continuation) new ViewModelLaunchTask(item, detailsFragment, continuation);
    }
}
