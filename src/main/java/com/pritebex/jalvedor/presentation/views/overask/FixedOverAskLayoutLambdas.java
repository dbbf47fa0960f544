/*
 * Holds three composable lambdas as separate static fields, each built once when the class loads
 * and reused by every caller.
 */
package com.pritebex.jalvedor.presentation.views.overask;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FixedOverAskLayoutLambdas {
    /**
     * Each field wraps its own lambda instance with its own integer key, so the three are not
     * interchangeable.
     */
    public static final ComposableLambdaImpl fixedOverAskLambda1 = new ComposableLambdaImpl(901659239, ComposableSingletons$FixedOverAskLayoutKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl fixedOverAskLambda2 = new ComposableLambdaImpl(-487470816, ComposableSingletons$FixedOverAskLayoutKt$lambda_2$1.INSTANCE, false);
    public static final ComposableLambdaImpl fixedOverAskLambda3 = new ComposableLambdaImpl(87352700, ComposableSingletons$FixedOverAskLayoutKt$lambda_3$1.INSTANCE, false);
}
