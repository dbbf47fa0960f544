/*
 * Renders ConverterDialog with the captured arguments and adds no padding wrapper. It adapts the
 * dialog's redeem-confirmed callback to a Float-based amount handler.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

private class ConverterDialogHost(
    private val converter: LocaleInfo,
    private val label: String,
    private val subtitle: String,
    private val bonusOption: RedeemableLoyaltyData,
    private val rewardRate: RedeemErrorAlertData,
    private val enabled: Boolean,
    private val onAmountChanged: (Float) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // label and subtitle fill the two icon-url slots, onConfirm maps to onShowDialog and
        // onCancel to onDialogDismiss. The confirmed value passes through toFloat before
        // onAmountChanged.
        ConverterDialog(
            appearance = converter,
            ballyBucksIconUrl = label,
            bonusIconUrl = subtitle,
            redeemableBalance = bonusOption,
            redeemNotice = rewardRate,
            isConvertEnabled = enabled,
            onRedeemConfirmed = { onAmountChanged(it.toFloat()) },
            onShowDialog = onConfirm,
            onDialogDismiss = onCancel,
        )
    }
}
