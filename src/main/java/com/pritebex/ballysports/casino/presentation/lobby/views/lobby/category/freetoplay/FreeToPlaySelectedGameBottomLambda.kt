/*
 * Draws FreeToPlaySelectedGameBottomComponent from thirteen values taken at construction and
 * passes them on by position when called as a composable lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationFreeToPlayStatus

class FreeToPlaySelectedGameBottomLambda(
    private val isBonusAvailable: Boolean,
    private val title: String,
    private val days: List<PresentationFreeToPlayStatus>,
    private val subtitle: String,
    private val selectedDay: Int,
    private val startTime: String,
    private val isStarted: Boolean?,
    private val statuses: List<String>,
    private val gameName: String,
    private val gameUrl: String,
    private val logoUrl: String,
    private val backgroundUrl: String,
    private val onClick: () -> String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Many of these parameters are Strings that sit side by side, so swapping two of them
        // still compiles. The order must match the component's own parameters exactly.
        FreeToPlaySelectedGameBottomComponent(
            isBonusAvailable,
            title,
            days,
            subtitle,
            selectedDay,
            startTime,
            isStarted,
            statuses,
            gameName,
            gameUrl,
            logoUrl,
            backgroundUrl,
            onClick
        )
    }
}
