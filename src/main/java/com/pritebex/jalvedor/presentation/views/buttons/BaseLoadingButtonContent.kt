package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.runtime.Composable
import loadingbutton.BaseLoadingButtonScope

/** The label of a bet-slip loading button (FullJalvedorButtonContent, QuickBetButtonContent), drawn in the button's row. */
abstract class BaseLoadingButtonContent {
    @Composable
    abstract fun BaseLoadingButtonScope.Content()
}
