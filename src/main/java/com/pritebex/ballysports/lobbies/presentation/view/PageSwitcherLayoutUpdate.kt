/*
 * Stores the arguments for PageSwitcherLayout and renders it with them when invoked as a
 * composable; onSelect receives the tapped group, not its path.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import coil.ImageLoader
import app.domain3.DomainParentGroup
import app.domain3.DomainGroup

internal class PageSwitcherLayoutUpdate(
    val state: DomainParentGroup,
    val imageLoader: ImageLoader,
    val onDismiss: () -> Unit,
    val onSelect: (DomainGroup) -> Unit,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageSwitcherLayout(state, imageLoader, onDismiss, onSelect)
    }
}
