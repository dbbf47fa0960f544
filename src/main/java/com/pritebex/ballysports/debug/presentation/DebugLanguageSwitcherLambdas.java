/*
 * Builds two a_2 values in its static initializer, pairing each fixed integer with the h instance
 * of the matching ComposableSingletons class and false. Every reader of lambda1 and lambda2
 * therefore gets the same two objects.
 */
package com.pritebex.ballysports.debug.presentation;

// Cached composable lambdas of the debug language switcher screen.
public abstract class DebugLanguageSwitcherLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        ComposableSingletons$DebugLanguageSwitcherScreenKt$lambda_1$1 firstBlock = ComposableSingletons$DebugLanguageSwitcherScreenKt$lambda_1$1.h;
        lambda1 = new androidx.compose.runtime.internal.a_2(631517597, firstBlock, false);
        ComposableSingletons$DebugLanguageSwitcherScreenKt$lambda_2$1 secondBlock = ComposableSingletons$DebugLanguageSwitcherScreenKt$lambda_2$1.h;
        lambda2 = new androidx.compose.runtime.internal.a_2(585121288, secondBlock, false);
    }
}
