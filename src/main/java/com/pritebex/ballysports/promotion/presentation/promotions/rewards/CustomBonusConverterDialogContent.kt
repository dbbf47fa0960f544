/*
 * Calls CustomBonusConverterDialogLayout directly with the captured arguments, with no surrounding
 * Box or padding, so it depends on no visibility state. The layout's redeem-confirmed value is
 * turned into a Float for onAmountChanged.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

/**
 * Content class for the custom bonus converter dialog.
 */
private class CustomBonusConverterDialogContent(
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
        // All fields are read-only, so every invocation renders the same captured values. Showing
        // new data needs a new instance.
        CustomBonusConverterDialogLayout(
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
