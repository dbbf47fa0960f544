package com.pritebex.ballysports.uicomponents.enums

/** Whether a logo header shows the app logo. */
enum class PritebexLogoType {
    SIMPLE,
    NO_LOGO,
}
