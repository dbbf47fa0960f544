/*
 * Builds one static field at class load by passing a fixed integer, a singleton lambda instance
 * and false to a Compose runtime internal constructor.
 */
package com.pritebex.ballysports.debug.presentation.acknowledgements;

// Cached composable lambdas of the acknowledgements screen
public abstract class AcknowledgementsScreenComposables {

    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(-1507195151, ComposableSingletons$AcknowledgementsScreenKt$lambda_1$1.INSTANCE, false);
}
