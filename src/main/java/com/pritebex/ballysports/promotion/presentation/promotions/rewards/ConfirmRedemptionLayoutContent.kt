/*
 * Wraps a LocaleInfo, a confirm callback and a dismiss callback into a composable function object
 * that renders ConfirmRedemptionLayout with them.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo

internal class ConfirmRedemptionLayoutContent(
    private val modifier: LocaleInfo,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() = ConfirmRedemptionLayout(modifier, onConfirm, onDismiss)
}
