/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.views.filters;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MarketSwitcherViewLambdas {
    public static final ComposableLambdaImpl marketSwitcherViewLambda = new ComposableLambdaImpl(-1211753147, ComposableSingletons$MarketSwitcherViewKt$lambda_1$1.INSTANCE, false);
}
