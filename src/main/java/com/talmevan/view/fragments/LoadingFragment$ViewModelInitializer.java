/*
 * A stateless singleton that returns LoadingViewModel.FACTORY. LoadingFragment passes it as its
 * factory producer, so that factory builds the LoadingViewModel.
 */
package com.talmevan.view.fragments;

import app.viewmodel.LoadingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFragment$ViewModelInitializer extends Lambda implements Function0 {
    public static final LoadingFragment$ViewModelInitializer INSTANCE = new LoadingFragment$ViewModelInitializer();

    public LoadingFragment$ViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LoadingViewModel.FACTORY;
    }
}
