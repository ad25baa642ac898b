/*
 * Turns a RecommendationItem into a NextDialogFragment. The item's imgUrl and url are copied into
 * the dialog's fields, and the dialog is shown through the fragment's parent FragmentManager under
 * the tag "Check_next". Every call creates a new dialog, so two calls show two dialogs.
 */
package com.talmevan.view.fragments;

import api.model.RecommendationItem;
import app.view.dialogs.NextDialogFragment;
import internal.ObjectChecks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecommendationDialogHandler extends Lambda implements Function1 {
    public final RecommendationFragment fragment;

    public RecommendationDialogHandler(RecommendationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object recommendation) {
        RecommendationItem item = (RecommendationItem) recommendation;
        ObjectChecks.checkParameterNotNull("it", item);
        NextDialogFragment dialog = new NextDialogFragment();
        dialog.imgUrl = item.imgUrl;
        dialog.url = item.url;
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a FragmentManager.
        dialog.show(fragment.getParentFragmentManager(), "Check_next");
        return Unit.INSTANCE;
    }
}
