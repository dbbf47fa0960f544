package com.pritebex.ballysports.lobbies.presentation.view

import coil.ImageLoader
import app.domain3.DomainParentGroup
import app.eventscreen.HiddenState
import app.eventscreen.ScreenVisibility
import livestream.ScreenOverlayStates
import o0.I0_2
import o0.W_2
import app.screen.PageSwitcherController

internal class PageSwitcherBottomSheetContent(
    val imageLoader: ImageLoader,
    val onSelect: (String) -> Unit,
    selectionState: W_2<DomainParentGroup>,
    val holder: PageSwitcherController,
    val onDismiss: () -> Unit,
) : Function4<S.d_2, ScreenVisibility, o0.g_2, Int, Unit> {
    val selectionState: I0_2<DomainParentGroup> = selectionState

    /**
     * scope, visibility and changed are not read; the layout uses whatever selectionState holds on
     * each call.
     */
    override fun invoke(scope: S.d_2, visibility: ScreenVisibility, composer: o0.g_2, changed: Int) {
        val parentGroup = selectionState.value
        // Same steps as PageSwitcherDismissHandler: hide, clear the dialog flag, then onDismiss.
        val onDismissClick: () -> Unit = {
            val states = holder as ScreenOverlayStates
            states.screenState.value = HiddenState
            states.overlay.dialogState.value = false
            onDismiss()
        }
        // Passes fixed flags of 72 rather than changed.
        PageSwitcherLayout(parentGroup, imageLoader, onDismissClick, onSelect, composer, 72)
    }
}
