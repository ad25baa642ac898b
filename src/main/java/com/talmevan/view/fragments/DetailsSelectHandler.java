/*
 * Adapts a one-argument callback to DetailsFragment.formatValue: the argument is cast to Long and
 * passed with the captured fragment, and formatValue's result is returned.
 */
package com.talmevan.view.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailsSelectHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public DetailsSelectHandler(DetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object timestamp) {
        // Any argument that is not a Long throws ClassCastException here, while null passes the
        // cast unchanged.
        Long postingDate = (Long) timestamp;
        return DetailsFragment.formatValue(fragment, postingDate);
    }
}
