package com.pritebex.ballysports.helpers.models.dialog

/**
 * Whether queued dialogs are shown (SHOW) or held back while another flow is on screen (PAUSE).
 */
enum class DialogQueuingState {
    SHOW,
    PAUSE
}
