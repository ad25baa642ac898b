/*
 * Returns the host activity's ViewModelStore. This is the same store HomeFragment's producer
 * returns, so both fragments resolve their HomeViewModel from one place. Requires an attached
 * fragment.
 */
package com.talmevan.view.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import internal.ObjectChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendationFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public RecommendationFragment$StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        ObjectChecks.checkExpressionNotNull("requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
