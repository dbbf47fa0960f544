/*
 * Holds two shared a_2 instances for the page switcher sheet, each made once from a lambda
 * singleton, a fixed int and false.
 */
package com.pritebex.ballysports.lobbies.presentation.view;

import androidx.compose.runtime.internal.a_2;

public abstract class PageSwitcherBottomSheetComposables {
    public static final a_2 pageSwitcherLambda1 = new a_2(-697779805, ComposableSingletons$PageSwitcherBottomSheetKt$lambda_1$1.INSTANCE, false);
    public static final a_2 pageSwitcherLambda2 = new a_2(-1929430694, ComposableSingletons$PageSwitcherBottomSheetKt$lambda_2$1.INSTANCE, false);
}
