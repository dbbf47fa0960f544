/*
 * Holds one composable lambda, built once when the class loads and then shared by every caller
 * through a static field.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EditAccountReviewDetailsBottomSheetLambdas {
    public static final ComposableLambdaImpl editAccountReviewLambda = new ComposableLambdaImpl(673573483, ComposableSingletons$EditAccountReviewDetailsBottomSheetKt$lambda_1$1.INSTANCE, false);
}
