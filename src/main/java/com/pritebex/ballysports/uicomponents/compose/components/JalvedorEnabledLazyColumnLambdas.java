/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class JalvedorEnabledLazyColumnLambdas {
    public static final ComposableLambdaImpl jalvedorEnabledLazyColumnLambda = new ComposableLambdaImpl(1957873450, ComposableSingletons$JalvedorEnabledLazyColumnKt$lambda_1$1.INSTANCE, false);
}
