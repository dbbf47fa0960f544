/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CountDownTimeTextLambdas {
    public static final ComposableLambdaImpl countDownTimeTextLambda = new ComposableLambdaImpl(-1634475039, ComposableSingletons$CountDownTimeTextKt$lambda_1$1.INSTANCE, false);
}
