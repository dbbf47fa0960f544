/*
 * Draws the landscape deposit button's row content as a single Add icon. The icon uses the
 * configuration's balance-button content description.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.device.AppColors
import ingame.InGameBarConfiguration

/**
 * Row content drawn with the deposit button's content description and a white tint.
 */
internal class LandscapeDepositButtonContent(val configuration: InGameBarConfiguration) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The icon stretches across the full width of the row it is placed in.
        val modifier = Modifier.fillMaxWidth(1.0f)
        // The color is built from the raw ULong value of AppColors.white, which is the packed form
        // Compose uses to store colors.
        val tint = Color(AppColors.white.toULong())
        Icon(Icons.Default.Add, configuration.balanceButtonContentDescription, modifier, tint)
    }
}
