/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PritebexTabRowLambdas {
    public static final ComposableLambdaImpl pritebexTabRowLambda = new ComposableLambdaImpl(1890988407, ComposableSingletons$PritebexTabRowKt$lambda_1$1.INSTANCE, false);
}
