package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import coil.ImageLoader
import app.domain3.DomainParentGroup
import app.eventscreen.HiddenState
import app.eventscreen.ScreenVisibility
import livestream.ScreenOverlayStates
import app.screen.PageSwitcherController

internal class PageSwitcherBottomSheetContent(
    val imageLoader: ImageLoader,
    val onSelect: (String) -> Unit,
    selectionState: State<DomainParentGroup?>,
    val holder: PageSwitcherController,
    val onDismiss: () -> Unit,
) : @Composable (AnimatedContentScope, ScreenVisibility) -> Unit {
    val selectionState: State<DomainParentGroup?> = selectionState

    /**
     * scope and visibility are not read; the layout uses whatever selectionState holds on
     * each call.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, visibility: ScreenVisibility) {
        val parentGroup = selectionState.value
        // Same steps as PageSwitcherDismissHandler: hide, clear the selected group, then onDismiss.
        val onDismissClick: () -> Unit = {
            val states = holder as ScreenOverlayStates
            states.overlayState.value = HiddenState.INSTANCE
            states.dialogState.value = null
            onDismiss()
        }
        // A group without a path ignores the tap.
        PageSwitcherLayout(parentGroup, imageLoader, onDismissClick) { group -> group.path?.let(onSelect) }
    }
}
