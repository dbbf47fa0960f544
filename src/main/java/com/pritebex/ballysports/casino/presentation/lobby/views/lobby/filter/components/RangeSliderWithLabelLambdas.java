/*
 * Holds two shared a_2 instances, built once when the class initializes. Each is made from a fixed
 * integer, the h instance of a ComposableSingletons class, and false. Being abstract with only
 * static members, the class is never instantiated.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components;

// Cached composable lambdas of RangeSliderWithLabel.
public abstract class RangeSliderWithLabelLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        ComposableSingletons$RangeSliderWithLabelKt$lambda_1$1 firstBlock = ComposableSingletons$RangeSliderWithLabelKt$lambda_1$1.h;
        lambda1 = new androidx.compose.runtime.internal.a_2(-390565226, firstBlock, false);
        ComposableSingletons$RangeSliderWithLabelKt$lambda_2$1 secondBlock = ComposableSingletons$RangeSliderWithLabelKt$lambda_2$1.h;
        lambda2 = new androidx.compose.runtime.internal.a_2(-446242622, secondBlock, false);
    }
}
