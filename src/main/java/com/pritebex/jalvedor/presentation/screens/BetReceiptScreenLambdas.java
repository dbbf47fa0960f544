/*
 * Keeps a single composable lambda in a static field, so every use shares one instance rather than
 * another.
 */
package com.pritebex.jalvedor.presentation.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BetReceiptScreenLambdas {
    public static final ComposableLambdaImpl betReceiptScreenLambda = new ComposableLambdaImpl(2014799213, ComposableSingletons$BetReceiptScreenKt$lambda_1$1.INSTANCE, false);
}
