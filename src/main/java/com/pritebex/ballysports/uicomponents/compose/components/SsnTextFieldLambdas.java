/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SsnTextFieldLambdas {
    public static final ComposableLambdaImpl ssnTextFieldLambda = new ComposableLambdaImpl(1898794068, ComposableSingletons$SSNTextFieldKt$lambda_1$1.INSTANCE, false);
}
