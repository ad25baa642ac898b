/*
 * Returns the host activity's ViewModelStore. HomeFragment's view model is therefore kept by the
 * activity rather than the fragment and lives until that store is cleared. Requires an attached
 * fragment.
 */
package com.talmevan.view.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import internal.ObjectChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment$StoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeFragment$StoreProducer(Fragment fragment) {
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
