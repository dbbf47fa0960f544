/*
 * Creates two shared objects when the class loads, so every reader of listScreenLambda1 or
 * listScreenLambda2 gets the same instance rather than a new one per use.
 */
package com.pritebex.ballysports.promotion.presentation.promotions;

import androidx.compose.runtime.internal.a_2;

public abstract class PromotionsListComposables {
    public static final a_2 listScreenLambda1;
    public static final a_2 listScreenLambda2;

    static {
        ComposableSingletons$PromotionsListScreenKt$lambda_1$1 composableSingletons$PromotionsListScreenKt$lambda_1$1 = ComposableSingletons$PromotionsListScreenKt$lambda_1$1.instance;
        // Built from the singleton instance of the first lambda class, a fixed integer key and
        // false. The second field repeats this with its own key.
        listScreenLambda1 = new a_2(279553964, composableSingletons$PromotionsListScreenKt$lambda_1$1, false);
        ComposableSingletons$PromotionsListScreenKt$lambda_2$1 composableSingletons$PromotionsListScreenKt$lambda_2$1 = ComposableSingletons$PromotionsListScreenKt$lambda_2$1.instance;
        listScreenLambda2 = new a_2(1802987806, composableSingletons$PromotionsListScreenKt$lambda_2$1, false);
        int i = ComposableSingletons$PromotionsListScreenKt$lambda_3$1.zero;
    }
}
