/*
 * Holds a carousel config, the games, progress, the loading flag and the callbacks, and draws
 * FreeToPlayResetComponent with them when called as a composable lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import app.casino.presentation.CarouselConfig
import app.casino.presentation.PresentationGame
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as TypographyProvider
import carousel.CarouselModel

class FreeToPlayResetLambda(
    private val state: CarouselConfig,
    private val games: List<PresentationGame>,
    private val progress: Double,
    private val isLoading: Boolean,
    private val colors: AnalyticsSource,
    private val typography: TypographyProvider,
    private val onGameClick: CarouselModel,
    private val onReset: () -> String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments pass by position, so they must stay in the order that FreeToPlayResetComponent
        // declares. onReset is handed over as a function and is not called here.
        FreeToPlayResetComponent(
            state,
            games,
            progress,
            isLoading,
            colors,
            typography,
            onGameClick,
            onReset
        )
    }
}
