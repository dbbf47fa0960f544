/*
 * Holds one static content value, built once at class load from a fixed number and a singleton
 * lambda.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance;

import androidx.compose.runtime.internal.a_2;

public abstract class BalanceItemComposables {
    public static final a_2 content = new a_2(-319562186, ComposableSingletons$RestrictedBalanceItemKt$lambda_1$1.INSTANCE, false);
}
