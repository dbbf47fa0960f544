/*
 * Holds two composable lambdas as separate static fields, each built once when the class loads and
 * reused by every caller of the header.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CouponHeaderViewLambdas {
    public static final ComposableLambdaImpl couponHeaderLambda1 = new ComposableLambdaImpl(2000910890, ComposableSingletons$CouponHeaderViewKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl couponHeaderLambda2 = new ComposableLambdaImpl(-1163779869, ComposableSingletons$CouponHeaderViewKt$lambda_2$1.INSTANCE, false);
}
