/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.components.popup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PritebexPopupLambdas {
    public static final ComposableLambdaImpl pritebexPopupLambda = new ComposableLambdaImpl(-836997778, ComposableSingletons$PritebexPopupKt$lambda_1$1.INSTANCE, false);
}
