package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import L1.d_2
import kotlin.jvm.internal.Lambda
import o0.g_2

/**
 * Re-runs HighlightedSectionTitleComponent with the captured title; the force argument is never
 * read.
 */
internal class HighlightedSectionTitleComponentLambda(
    private val title: String,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        // "changed or 1" always sets the lowest bit of the captured flags before they pass through
        // d_2.y.
        HighlightedSectionTitleComponent(d_2.y(changed or 1), composer, title)
    }
}
