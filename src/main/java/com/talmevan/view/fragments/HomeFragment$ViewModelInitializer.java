/*
 * A stateless singleton that returns HomeViewModel.FACTORY. HomeFragment passes it as its factory
 * producer, so that factory builds the view model.
 */
package com.talmevan.view.fragments;

import app.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment$ViewModelInitializer extends Lambda implements Function0 {
    public static final HomeFragment$ViewModelInitializer INSTANCE = new HomeFragment$ViewModelInitializer();

    public HomeFragment$ViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return HomeViewModel.FACTORY;
    }
}
