package com.pritebex.ballysports.uicomponents.compose.models.marquee.parlayselections

/**
 * What follows a parlay selection's node in a marquee's list: nothing ([NONE], the last leg, so no
 * trailing line is drawn) or another leg's node ([NODE]).
 */
enum class NextNode {
    NONE,
    NODE,
}
