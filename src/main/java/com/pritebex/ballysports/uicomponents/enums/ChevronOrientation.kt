package com.pritebex.ballysports.uicomponents.enums

/** Where a chevron points, as its rotation from the drawable's right-pointing form. */
enum class ChevronOrientation(val degrees: Float) {
    RIGHT(0f),
    DOWN(90f),
    UP(270f),
}
