/*
 * Creates lambda1 and lambda2 once, at class initialization, from a fixed integer, the h instance
 * of each DebugScreen ComposableSingletons class, and false. The abstract class only holds these
 * static fields.
 */
package com.pritebex.ballysports.debug.presentation;

// Cached composable lambdas of the debug screen.
public abstract class DebugScreenLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        ComposableSingletons$DebugScreenKt$lambda_1$1 firstBlock = ComposableSingletons$DebugScreenKt$lambda_1$1.h;
        lambda1 = new androidx.compose.runtime.internal.a_2(-350089152, firstBlock, false);
        ComposableSingletons$DebugScreenKt$lambda_2$1 secondBlock = ComposableSingletons$DebugScreenKt$lambda_2$1.h;
        lambda2 = new androidx.compose.runtime.internal.a_2(-267621725, secondBlock, false);
    }
}
