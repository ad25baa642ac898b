/*
 * Turns a fraction into a percent label for the captured fragment. The input is taken from one and
 * scaled to percent, then given a zero prefix, formatted with the fragment's rarityFormat pattern
 * and closed with a percent sign.
 */
package com.talmevan.view.fragments;

import internal.ObjectChecks;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscountPercentFormatter extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public DiscountPercentFormatter(DetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object discount) {
        Double value = (Double) discount;
        int defaultIndex = DetailsFragment.DEFAULT_INDEX;
        DetailsFragment detailsFragment = fragment;
        // Null counts as 0, giving 100. Example: 0.9375 gives 100 - 93.75 = 6.25, so the prefix is
        // "0". An input above 1 gives a negative percent, which takes the "00" prefix.
        double percent = 100.0 - (value != null ? value.doubleValue() : 0.0) * 100;
        // Pads the number with leading zeros below 10
        StringBuilder sb = new StringBuilder().append(percent < 1.0 ? "00" : percent < 10.0 ? "0" : "");
        // rarityFormat is read through getValue() on every call, and the pattern receives the
        // percent as a Double, its only argument.
        String rateFormat = (String) detailsFragment.rarityFormat.getValue();
        ObjectChecks.checkExpressionNotNull("rateFormat", rateFormat);
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator can change with the device setting.
        String formatted = String.format(rateFormat, Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1));
        ObjectChecks.checkExpressionNotNull("format(format, *args)", formatted);
        return sb.append(formatted).append('%').toString();
    }
}
