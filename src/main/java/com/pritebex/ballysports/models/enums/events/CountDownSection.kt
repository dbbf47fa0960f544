package com.pritebex.ballysports.models.enums.events

/** Sections of a countdown. */
enum class CountDownSection {
    DAYS,
    HOURS,
    MINUTES,
    SECONDS
}
