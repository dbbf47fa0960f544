package com.pritebex.ballysports.lobbies.presentation.view

import o0.g_2

internal class SwitcherHeaderViewUpdate(
    val changed: Int,
    val onBack: () -> Unit,
    val title: Function2<g_2, Int, Unit>,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, force: Int) {
        // Here the flags come first, before composer, unlike the other re-run calls.
        SwitcherHeaderView(L1.d_2.y(changed or 1), composer, onBack, title)
    }
}
