/*
 * A stateless singleton that returns HomeViewModel.FACTORY, the same factory HomeFragment uses.
 * RecommendationFragment passes it as its factory producer.
 */
package com.talmevan.view.fragments;

import app.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendationFragment$ViewModelInitializer extends Lambda implements Function0 {
    public static final RecommendationFragment$ViewModelInitializer INSTANCE = new RecommendationFragment$ViewModelInitializer();

    public RecommendationFragment$ViewModelInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return HomeViewModel.FACTORY;
    }
}
