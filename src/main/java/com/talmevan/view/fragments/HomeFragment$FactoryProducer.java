/*
 * Returns the host activity's default CreationExtras. HomeFragment passes it as the extras
 * producer of its view model lazy, and it needs the fragment attached.
 */
package com.talmevan.view.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment$FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeFragment$FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
