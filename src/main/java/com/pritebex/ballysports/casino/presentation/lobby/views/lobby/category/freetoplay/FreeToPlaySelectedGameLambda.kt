/*
 * Holds a selected-game config, the game list, a CarouselModel and a time formatter, and draws
 * FreeToPlaySelectedGameComponent with them. The formatter takes a nullable Long, the same type
 * that FreeToPlaySelectedGameBonusStartLambda and FreeToPlaySelectedGameNextAvailableLambda
 * expect.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig
import app.casino.presentation.PresentationGame
import carousel.CarouselModel

class FreeToPlaySelectedGameLambda(
    private val config: PresentationFreeToPlaySelectedGameViewConfig,
    private val games: List<PresentationGame>,
    private val carouselModel: CarouselModel,
    private val formatTime: (Long?) -> String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FreeToPlaySelectedGameComponent(
            config,
            games,
            carouselModel,
            formatTime
        )
    }
}
