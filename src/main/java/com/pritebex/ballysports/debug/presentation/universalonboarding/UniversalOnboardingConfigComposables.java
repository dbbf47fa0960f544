/*
 * Holds one static a_2 built at class load from a fixed key, the shared ComposableSingletons
 * lambda instance and false.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding;

public abstract class UniversalOnboardingConfigComposables {
    public static final androidx.compose.runtime.internal.a_2 configScreenLambda = new androidx.compose.runtime.internal.a_2(-2054617392, ComposableSingletons$UniversalOnboardingConfigScreenKt$lambda_1$1.instance, false);
}
