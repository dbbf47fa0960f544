/*
 * Packs the update-visibility, tutorial and full-screen-error flags into one Triple, in the order
 * ScreenOverlayStateCombiner destructures them.
 */
package com.pritebex.ballysports.uicomponents.compose.controllers

internal object ScreenOverlayTripleA {

    suspend operator fun invoke(
        updateVisibility: Boolean,
        tutorialState: Boolean,
        fullScreenError: Boolean
    ): Triple<Boolean, Boolean, Boolean> =
        Triple(updateVisibility, tutorialState, fullScreenError)
}
