package com.talmevan.view.fragments;

import functions.Function1;
import internal.Lambda;

/**
 * Adapts a one-argument callback of Long to DetailsFragment.displayPostingDate.
 */
public final class DetailsSelectHandler extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public DetailsSelectHandler(DetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object timestamp) {
        // The cast fails if the caller passes anything other than a Long. A null passes through
        // unchanged.
        Long postingDate = (Long) timestamp;
        return DetailsFragment.displayPostingDate(fragment, postingDate);
    }
}
