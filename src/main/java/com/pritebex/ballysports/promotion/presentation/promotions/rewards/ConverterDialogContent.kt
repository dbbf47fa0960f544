/*
 * Wraps the custom bonus converter layout in a Box whose bottom padding follows a shared
 * visibility flag. It forwards the caller's values and callbacks to that layout, turning each
 * confirmed redeem value into a Float for onAmountChanged.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale3.LocaleInfo
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData
import app.typography.AppSpacing

/**
 * Content class for the converter dialog.
 */
private class ConverterDialogContent(
    private val visibleState: MutableState<Boolean>,
    private val converter: LocaleInfo,
    private val currencyLabel: String,
    private val amountText: String,
    private val bonusOption: RedeemableLoyaltyData,
    private val rewardRate: RedeemErrorAlertData,
    private val enabled: Boolean,
    private val onAmountChanged: (Float) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // visibleState is read during composition, so flipping it recomposes this Box with the new
        // padding.
        Box(
            modifier = Modifier.padding(
                bottom = if (visibleState.value) {
                    // When the flag is true, AppSpacing.S is added below the layout; when it is
                    // false, there is no gap.
                    AppSpacing.S
                } else {
                    0.dp
                },
            ),
        ) {
            // currencyLabel and amountText fill the two icon-url slots, onConfirm maps to
            // onShowDialog and onCancel to onDialogDismiss.
            CustomBonusConverterDialogLayout(
                appearance = converter,
                ballyBucksIconUrl = currencyLabel,
                bonusIconUrl = amountText,
                redeemableBalance = bonusOption,
                redeemNotice = rewardRate,
                isConvertEnabled = enabled,
                onRedeemConfirmed = { onAmountChanged(it.toFloat()) },
                onShowDialog = onConfirm,
                onDialogDismiss = onCancel,
            )
        }
    }
}
