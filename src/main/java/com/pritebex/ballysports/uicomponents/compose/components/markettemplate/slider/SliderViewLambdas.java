/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SliderViewLambdas {
    public static final ComposableLambdaImpl sliderViewLambda = new ComposableLambdaImpl(1887957933, ComposableSingletons$SliderViewKt$lambda_1$1.INSTANCE, false);
}
