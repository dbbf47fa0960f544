package com.pritebex.ballysports.presentation.dialog.whatsnew

/**
 * State of the what's-new dialog.
 */
enum class WhatsNewDialogState {
    VISIBLE,
    NOT_VISIBLE,
}
