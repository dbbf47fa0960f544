/*
 * Stores the arguments for PageSwitcherBottomSheet and renders the sheet with them each time it is
 * invoked as a composable; onSelect takes a path string.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import coil.ImageLoader
import app.screen.PageSwitcherController

internal class PageSwitcherBottomSheetUpdate(
    val holder: PageSwitcherController,
    val onDismiss: () -> Unit,
    val imageLoader: ImageLoader,
    val onSelect: (String) -> Unit,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageSwitcherBottomSheet(holder, onDismiss, imageLoader, onSelect)
    }
}
