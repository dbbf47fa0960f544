/*
 * Holds two composable lambdas as separate static fields, each built once when the class loads and
 * reused by every caller that needs them.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PritebexScrollableTabRowLambdas {
    public static final ComposableLambdaImpl scrollableTabRowLambda1 = new ComposableLambdaImpl(-1181994439, ComposableSingletons$PritebexScrollableTabRowKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl scrollableTabRowLambda2 = new ComposableLambdaImpl(820256874, ComposableSingletons$PritebexScrollableTabRowKt$lambda_2$1.INSTANCE, false);
}
