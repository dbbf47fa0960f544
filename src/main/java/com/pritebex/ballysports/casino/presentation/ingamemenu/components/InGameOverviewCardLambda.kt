/*
 * Draws a row of two equal-width buttons, the first labelled with firstLabel that opens the
 * withdraw page and the second labelled with secondLabel that opens the deposit page. Both click
 * handlers wrap the same host, which the handler classes then cast to CasinoGameFragment.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dimens.AppDimensions
import app.device.AppColors
import app.device.AppTypography
import app.device.AppTypography.withDarkPurpleColor
import app.device.AppTypography.withOffWhiteColor
import app.casino.webview.GameWebViewCallback

/**
 * Meant to be invoked as column content; the ColumnScope argument is received, but the row is
 * placed without using it.
 */
internal class InGameOverviewCardLambda(
    private val firstLabel: String,
    private val secondLabel: String,
    private val host: GameWebViewCallback,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // One value serves as the outer padding and as the gap between the two buttons, so
        // changing it moves both.
        val padding = AppDimensions.standardPadding
        Row(
            modifier = Modifier.padding(padding),
            horizontalArrangement = Arrangement.spacedBy(padding, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons use weight 1 with fill = true, so they split evenly whatever width
            // remains after the gap; on a 300-unit row with a 16-unit gap each gets 142.
            val modifier2 = Modifier.weight(1.0f, true)
            // AppColors values are packed colour longs, and toULong lets Color read them back as a
            // Compose Color.
            val white = Color(AppColors.white.toULong())
            val bodySmall = AppTypography.bodySmall
            val textStyle = bodySmall.withDarkPurpleColor()
            // A new handler is created on each recomposition; it captures host only and does
            // nothing until clicked.
            val withdrawHandler = OpenWithdrawLambda(host)
            WithdrawDepositButtons(
                modifier2,
                white,
                firstLabel,
                textStyle,
                withdrawHandler,
            )
            val modifier3 = Modifier.weight(1.0f, true)
            val red = Color(AppColors.red.toULong())
            // Off-white text is paired with the red button and dark-purple text with the white
            // one, both derived from the same bodySmall style.
            val textStyle2 = bodySmall.withOffWhiteColor()
            val depositHandler = OpenDepositLambda(host)
            WithdrawDepositButtons(
                modifier3,
                red,
                secondLabel,
                textStyle2,
                depositHandler,
            )
        }
    }
}
