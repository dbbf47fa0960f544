/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BaseTextFieldLambdas {
    public static final ComposableLambdaImpl baseTextFieldLambda = new ComposableLambdaImpl(225568904, ComposableSingletons$BaseTextFieldKt$lambda_1$1.INSTANCE, false);
}
