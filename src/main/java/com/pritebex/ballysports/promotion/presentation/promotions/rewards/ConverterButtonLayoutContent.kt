/*
 * Bundles the converter button's display values and callbacks into a composable function object
 * that renders ConverterButtonLayout with them in constructor order.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

internal class ConverterButtonLayoutContent(
    private val modifier: LocaleInfo,
    private val title: String,
    private val subtitle: String,
    private val style: RedeemableLoyaltyData,
    private val enabled: Boolean,
    private val icon: RedeemErrorAlertData,
    private val loading: Boolean,
    private val expanded: Boolean,
    private val onValueChange: (Float) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The value callback passed on is wrapped, so whatever number ConverterButtonLayout reports
     * goes through toFloat before reaching onValueChange; a reported 2, for example, arrives as
     * 2.0f.
     */
    @Composable override fun invoke() =
        ConverterButtonLayout(modifier, title, subtitle, style, enabled, icon, loading, expanded, { onValueChange(it.toFloat()) }, onConfirm, onCancel, onClick)
}
