package com.pritebex.ballysports.uicomponents.compose.models

/** Whether the full-screen overlay (loader, tutorial, errors) is shown over the screen. */
enum class ScreenOverlayUiState {
    ENABLED,
    DISABLED,
}
