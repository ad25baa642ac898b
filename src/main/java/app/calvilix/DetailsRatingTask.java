/*
 * A coroutine body that may show a rating dialog over a DetailsFragment. It draws a random number
 * in [0, 1) and shows RatingDialogFragment only when that number is below a probability read from
 * a string resource and the view model says the user has not rated yet.
 */
package app.calvilix;

import com.talmevan.view.fragments.DetailsFragment;

import app.util.ObjectChecks;
import app.view.dialogs.RatingDialogFragment;
import app.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.talmevan.view.fragments.DetailsFragment$onViewCreated$1", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DetailsRatingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DetailsRatingTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        double random = Math.random();
        DetailsFragment detailsFragment = fragment;
        String string = detailsFragment.getResources().getString(com.hexteria.pets.games.R.string.rating_view_show_chance);
        ObjectChecks.checkNotNullExpressionValue("resources.getString(R.st\u2026.rating_view_show_chance)", string);
        // The resource text is parsed as a double, so with 0.3 about three runs in ten pass the
        // first test; text that is not a number makes parseDouble throw NumberFormatException.
        // Because of the short-circuit, the rated flag is read only when the draw passes.
        if (random < Double.parseDouble(string) && !(Boolean) ((HomeViewModel) detailsFragment.viewModel.getValue()).isRated.getValue()) {
            new RatingDialogFragment().show(detailsFragment.getParentFragmentManager(), "Rating_Task");
        }
        return Unit.INSTANCE;
    }

    public DetailsRatingTask(DetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (Continuation) new DetailsRatingTask(fragment, (Continuation) continuation);
    }
}
