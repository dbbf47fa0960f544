package com.pritebex.ballysports.models.data.configuration.whatsnew.domain

/**
 * What a what's-new dialog button does ("dismiss", "switch_to_native_sports"; anything else is
 * UNKNOWN).
 */
enum class WhatsNewActionType {
    DISMISS,
    SWITCH_TO_NATIVE_SPORTS,
    UNKNOWN
}
