package com.pritebex.ballysports.uicomponents.compose.components.dialogs

/** Steps of the "switch to Spanish" sheet: idle, offered, switching, switched, dismissed. */
enum class SwitchToSpanishDialogState {
    IDLE,
    INITIAL,
    IN_PROGRESS,
    SUCCESS,
    DISMISSED,
}
