/*
 * Builds a label by passing the config's bonusGameStartTime to the given formatter, whose Long?
 * parameter also accepts a null time.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig

class FreeToPlaySelectedGameBonusStartLambda(
    private val formatTime: (Long?) -> String,
    private val config: PresentationFreeToPlaySelectedGameViewConfig
) : () -> String {

    override fun invoke(): String = formatTime.invoke(config.bonusGameStartTime)
}
