/*
 * Builds a label by passing the config's nextAvailable value to the given formatter on each call.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import app.casino.presentation.PresentationFreeToPlaySelectedGameViewConfig

class FreeToPlaySelectedGameNextAvailableLambda(
    private val formatTime: (Long?) -> String,
    private val config: PresentationFreeToPlaySelectedGameViewConfig
) : () -> String {

    override fun invoke(): String = formatTime.invoke(config.nextAvailable)
}
