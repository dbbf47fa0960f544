package com.pritebex.ballysports.debug.presentation.environment;

// Cached composable lambdas of the environment switcher item
public abstract class EnvironmentSwitcherItemComposables {

    /**
     * Static final: created once when the class loads and shared by every use.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(-94451486, ComposableSingletons$EnvironmentSwitcherItemKt$lambda_1$1.INSTANCE, false);
}
