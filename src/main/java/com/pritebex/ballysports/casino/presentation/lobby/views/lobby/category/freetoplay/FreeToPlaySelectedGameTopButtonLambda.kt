/*
 * Draws the selected game's top link inside a row scope. When the game needs unlocking and is not
 * yet unlocked, it shows NextPicksComponent with the text, AppTypography.linkStyle for both style
 * arguments and the click callback. Otherwise it emits nothing.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame.NextPicksComponent
import app.device.AppTypography
import androidx.compose.foundation.layout.RowScope as DropDownScope

class FreeToPlaySelectedGameTopButtonLambda(
    private val requiresUnlock: Boolean,
    private val isUnlocked: Boolean,
    private val text: String,
    private val onClick: () -> String
) {

    @Composable
    operator fun invoke(scope: DropDownScope) {
        // The button content is only shown while the game is still locked
        if (requiresUnlock && !isUnlocked) {
            NextPicksComponent(
                text,
                AppTypography.linkStyle,
                AppTypography.linkStyle,
                onClick
            )
        }
    }
}
