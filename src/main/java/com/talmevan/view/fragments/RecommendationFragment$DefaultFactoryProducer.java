/*
 * Supplies the host activity's default ViewModelProvider.Factory to RecommendationFragment's view
 * model lazy, which uses this producer only when the fragment's initializer is null.
 * requireActivity() throws IllegalStateException on a detached fragment, so invoke must run only
 * after attachment.
 */
package com.talmevan.view.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import internal.ObjectChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendationFragment$DefaultFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public RecommendationFragment$DefaultFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        ObjectChecks.checkExpressionNotNull("requireActivity().defaultViewModelProviderFactory", viewModelProviderFactory);
        return viewModelProviderFactory;
    }
}
