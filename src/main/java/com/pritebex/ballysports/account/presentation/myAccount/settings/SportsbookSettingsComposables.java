/*
 * Holds one static content value, built once at class load from a fixed number and a singleton
 * lambda.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings;

import androidx.compose.runtime.internal.a_2;

public abstract class SportsbookSettingsComposables {
    public static final a_2 content = new a_2(268875566, ComposableSingletons$SportsbookSettingsScreenKt$lambda_1$1.INSTANCE, false);
}
