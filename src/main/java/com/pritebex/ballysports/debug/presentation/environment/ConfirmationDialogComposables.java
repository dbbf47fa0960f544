package com.pritebex.ballysports.debug.presentation.environment;

// Cached composable lambdas of the confirmation dialog
public abstract class ConfirmationDialogComposables {

    /**
     * Static final: built once when the class loads and then shared.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda$1 = new androidx.compose.runtime.internal.a_2(-1084121066, ComposableSingletons$ConfirmationDialogKt$lambda_1$1.INSTANCE, false);

    /**
     * Also static final, so it is created once and shared.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda$2 = new androidx.compose.runtime.internal.a_2(-360830633, ComposableSingletons$ConfirmationDialogKt$lambda_2$1.INSTANCE, false);
}
