package com.pritebex.ballysports.uicomponents.enums

/** How an animated button draws its loading state: plain, with a 45-degree slanted sweep, or blinking. */
enum class ButtonAnimationType {
    REGULAR,
    SLANT_45DEG,
    BLINKING,
}
