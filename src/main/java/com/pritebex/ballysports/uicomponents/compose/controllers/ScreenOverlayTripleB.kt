package com.pritebex.ballysports.uicomponents.compose.controllers

internal object ScreenOverlayTripleB {

    /**
     * Packs the loader, overlay-enable and live-playback-error flags into one Triple, in the order
     * ScreenOverlayStateCombiner destructures them.
     */
    suspend operator fun invoke(
        fullScreenLoader: Boolean,
        enableOverlay: Boolean,
        livePlaybackError: Boolean
    ): Triple<Boolean, Boolean, Boolean> =
        Triple(fullScreenLoader, enableOverlay, livePlaybackError)
}
