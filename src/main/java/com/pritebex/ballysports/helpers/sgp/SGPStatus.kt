package com.pritebex.ballysports.helpers.sgp

/** Whether same-game parlays are offered: UNKNOWN until the content configuration is loaded. */
enum class SGPStatus {
    UNKNOWN,
    ENABLED,
    DISABLED,
}
