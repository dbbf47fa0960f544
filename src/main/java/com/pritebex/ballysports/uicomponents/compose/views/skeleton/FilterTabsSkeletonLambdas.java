/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.views.skeleton;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FilterTabsSkeletonLambdas {
    public static final ComposableLambdaImpl filterTabsSkeletonLambda = new ComposableLambdaImpl(500627196, ComposableSingletons$FilterTabsSkeletonKt$lambda_1$1.INSTANCE, false);
}
