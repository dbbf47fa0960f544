/*
 * Captures one row's arguments, including its index and the total itemCount, and renders
 * SelectionRow with them each time it is invoked as a composable.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import coil.ImageLoader
import app.domain3.DomainGroup

internal class SelectionRowUpdate(
    val index: Int,
    val itemCount: Int,
    val item: DomainGroup,
    val imageLoader: ImageLoader,
    val onSelect: (DomainGroup) -> Unit,
    val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SelectionRow(index, itemCount, item, imageLoader, onSelect)
    }
}
