/*
 * Keeps a single composable lambda in a static field, so every use shares one instance instead of
 * building another.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PritebexCouponCardLambdas {
    public static final ComposableLambdaImpl pritebexCouponCardLambda = new ComposableLambdaImpl(645888825, ComposableSingletons$PritebexCouponCardKt$lambda_1$1.INSTANCE, false);
}
