package com.pritebex.ballysports.casino.presentation.util.bubble

/**
 * Where a bubble's arrow sits: the side it points out of, then its place along that side.
 */
enum class ArrowAlignment {
    LeftTop, LeftCenter, LeftBottom,
    RightTop, RightCenter, RightBottom,
    TopLeft, TopCenter, TopRight,
    BottomLeft, BottomCenter, BottomRight,
}
