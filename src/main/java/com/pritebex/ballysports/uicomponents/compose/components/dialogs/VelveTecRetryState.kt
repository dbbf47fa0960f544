package com.pritebex.ballysports.uicomponents.compose.components.dialogs

/** The location-check retry button: hidden, shown, or retrying. */
enum class VelveTecRetryState {
    INVISIBLE,
    VISIBLE,
    IN_PROGRESS,
}
