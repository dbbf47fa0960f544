/*
 * Builds pieces of the in-game bar's balance button. balanceButtonContent turns an
 * InGameBarConfiguration and a typography set into a RowScope composable lambda: the balance text,
 * an optional bonus line under it, and a trailing plus icon. BalanceButton1 is a no-argument
 * function object; invoking it sends the game fragment to its deposit screen through the callback
 * it was built with.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import dimens.AppDimensions
import app.device.AppComposeColors
import ingame.InGameBarConfiguration
import app.palette.Typography as CasinoTypography
import app.casino.webview.GameWebViewCallback

// Balance button content: balance, optional bonus and a trailing icon
private fun balanceButtonContent(
    config: InGameBarConfiguration,
    typography: CasinoTypography
): @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Balance and bonus lines are stacked vertically, and each is centred horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = config.balance,
                style = typography.inGameDepositButtonAmount,
                color = AppComposeColors.white,
                textAlign = TextAlign.Center
            )
            // The bonus line is drawn only when includedBonus is non-null; with null, the column
            // holds just the balance.
            config.includedBonus?.let { bonus ->
                Text(
                    text = bonus,
                    style = typography.inGameDepositButtonBonus,
                    color = AppComposeColors.lightGray,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The icon's accessibility description comes from the same configuration as the balance
        // text.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = config.balanceButtonContentDescription,
            tint = AppComposeColors.white
        )
    }
}

/**
 * The callback is expected to be a CasinoGameFragment at runtime, because invoke casts it to reach
 * navigateToDeposit.
 */
private class BalanceButton1(private val callback: GameWebViewCallback) : () -> kotlin.Unit {
    override fun invoke() {
                (callback as CasinoGameFragment).navigateToDeposit();
    }

}
