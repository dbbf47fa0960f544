/*
 * Holds two composable lambdas as separate static fields, each built once when the class loads and
 * reused by every caller afterwards.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BaseTabRowLambdas {
    public static final ComposableLambdaImpl tabRowLambda1 = new ComposableLambdaImpl(477308237, ComposableSingletons$BaseTabRowKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl tabRowLambda2 = new ComposableLambdaImpl(-1342220082, ComposableSingletons$BaseTabRowKt$lambda_2$1.INSTANCE, false);
}
