package com.pritebex.ballysports.models.enums.marquee

/** Marquee card styles (light, dark and glass event details resources); the UI picks colours by ordinal, so there are exactly three. */
enum class MarqueeStyle {
    LIGHT,
    DARK,
    GLASS
}
