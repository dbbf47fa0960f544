package com.pritebex.ballysports.uicomponents.compose.controllers

import com.pritebex.ballysports.uicomponents.compose.models.ScreenOverlayUiState

internal object ScreenOverlayStateCombiner {

    // The overlay is disabled when the first flag is set or when no flag is set at all.
    suspend operator fun invoke(
        a: Triple<Boolean, Boolean, Boolean>,
        b: Triple<Boolean, Boolean, Boolean>
    ): ScreenOverlayUiState {
        // Destructuring is by position, so reordering either Triple silently swaps flag meanings.
        val (updateVisibility, tutorialState, fullScreenError) = a
        val (fullScreenLoader, enableOverlay, livePlaybackError) = b
        return when {
            // Checked first, so it disables the overlay even when an error flag is set.
            updateVisibility -> {
                ScreenOverlayUiState.DISABLED
            }

            !tutorialState && !fullScreenError && !fullScreenLoader && !enableOverlay && !livePlaybackError -> {
                ScreenOverlayUiState.DISABLED
            }

            else -> {
                ScreenOverlayUiState.ENABLED
            }
        }
    }
}
