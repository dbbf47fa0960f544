/*
 * Draws a fixed receipt notification icon, sized and tinted from the app's shared spacing and
 * color tokens.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pritebex.jalvedor.R
import app.typography.AppSpacing
import app.typography.ColorPalette

// Notification icon used by the bet receipt screen.
internal object BetReceiptNotificationIcon {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(AppSpacing.iconSize)
        // The contentDescription is a fixed English string, so screen readers announce that exact
        // text.
        Icon(
            painter = painterResource(R.drawable.ic_jalvedor_receipt_notification),
            contentDescription = "Bet receipt notification icon",
            modifier = modifier,
            tint = ColorPalette.iconTint,
        )
    }
}
