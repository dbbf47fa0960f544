package com.pritebex.ballysports.lobbies.presentation.view

import coil.ImageLoader
import app.domain3.DomainParentGroup

internal class PageSwitcherLayoutUpdate(
    val state: DomainParentGroup,
    val imageLoader: ImageLoader,
    val onDismiss: () -> Unit,
    val onSelect: (String) -> Unit,
    val changed: Int,
) : Function2<o0.g_2, Int, Unit> {
    /**
     * Re-runs PageSwitcherLayout with the saved flags after setting bit 0; force is not read.
     */
    override fun invoke(composer: o0.g_2, force: Int) {
        val flags = L1.d_2.y(changed or 1)
        PageSwitcherLayout(state, imageLoader, onDismiss, onSelect, composer, flags)
    }
}
