/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.views.skeleton;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MarketSwitcherSkeletonLambdas {
    public static final ComposableLambdaImpl marketSwitcherSkeletonLambda = new ComposableLambdaImpl(1207403164, ComposableSingletons$MarketSwitcherSkeletonKt$lambda_1$1.INSTANCE, false);
}
