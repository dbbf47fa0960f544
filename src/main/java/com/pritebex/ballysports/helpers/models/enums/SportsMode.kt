package com.pritebex.ballysports.helpers.models.enums

/** Which sportsbook runs: the native (bespoke) one or the embedded Kambi web book. */
enum class SportsMode {
    KAMBI,
    BESPOKE
}
