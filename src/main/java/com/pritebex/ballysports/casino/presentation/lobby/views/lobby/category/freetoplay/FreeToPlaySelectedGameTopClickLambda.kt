/*
 * A launch handler that passes the game's launchCode, minBet and true to onGamePlayClick, unless
 * unlocking is required but not yet done.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import app.casino.presentation.PresentationGame
import carousel.CarouselModel

class FreeToPlaySelectedGameTopClickLambda(
    private val requiresUnlock: Boolean,
    private val isUnlocked: Boolean,
    private val carouselModel: CarouselModel,
    private val game: PresentationGame
) : () -> Unit {

    /**
     * For example, requiresUnlock false launches whatever isUnlocked is, while requiresUnlock true
     * with isUnlocked false returns early.
     */
    override fun invoke() {
        // A game that still needs unlocking is not launched
        if (requiresUnlock && !isUnlocked) {
            return
        }

        carouselModel.onGamePlayClick(this@FreeToPlaySelectedGameTopClickLambda.game.launchCode, this@FreeToPlaySelectedGameTopClickLambda.game.minBet, true)
    }
}
