package com.pritebex.ballysports.lobbies.presentation.view

import coil.ImageLoader
import app.screen.PageSwitcherController

internal class PageSwitcherBottomSheetUpdate(
    val holder: PageSwitcherController,
    val onDismiss: () -> Unit,
    val imageLoader: ImageLoader,
    val onSelect: (String) -> Unit,
    val changed: Int,
) : Function2<o0.g_2, Int, Unit> {
    /**
     * Re-runs PageSwitcherBottomSheet with the saved flags after setting bit 0; force is not read.
     */
    override fun invoke(composer: o0.g_2, force: Int) {
        val flags = L1.d_2.y(changed or 1)
        PageSwitcherBottomSheet(holder, onDismiss, imageLoader, onSelect, composer, flags)
    }
}
