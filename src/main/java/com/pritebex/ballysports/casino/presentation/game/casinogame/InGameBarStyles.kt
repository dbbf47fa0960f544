package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.ui.graphics.Color
import app.palette.Typography
import palette.ColorsPalette

/**
 * The in-game bar's colours in the app palette: the bar on the brand's primary background, the
 * balance (deposit) button in the primary button colour.
 */
internal class InGameBarColors(val background: Color, val balanceButton: Color)

internal val ColorsPalette.inGameBar: InGameBarColors
    get() = InGameBarColors(
        background = Color(creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong()),
        balanceButton = buttonPalettes.primary.primButtonActiveBg,
    )

/** The balance and its included bonus on the bar's balance (deposit) button. */
internal val Typography.inGameBarBalance get() = inGameDepositButtonAmount

internal val Typography.inGameBarSecondaryBalance get() = inGameDepositButtonBonus
