package com.pritebex.ballysports.debug.presentation.environment;

// Cached composable lambdas of the debug environment screen
public abstract class DebugEnvironmentScreenComposables {

    /**
     * Static final: built once when the class loads and then shared.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda$1 = new androidx.compose.runtime.internal.a_2(-116476153, ComposableSingletons$DebugEnvironmentScreenKt$lambda_1$1.INSTANCE, false);

    /**
     * Also static final, so it is created once and reused.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda$2 = new androidx.compose.runtime.internal.a_2(-392439707, ComposableSingletons$DebugEnvironmentScreenKt$lambda_2$1.INSTANCE, false);
}
