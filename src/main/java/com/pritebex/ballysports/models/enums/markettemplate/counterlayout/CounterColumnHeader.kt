package com.pritebex.ballysports.models.enums.markettemplate.counterlayout

/** Columns of the score counter layout; [label] is shown until participant names replace it. */
enum class CounterColumnHeader(val label: String) {
    HOME("Home"),
    DRAW("Draw"),
    AWAY("Away");
}
