/*
 * Forwards the item's path to onSelect on each call; an item with a null path is ignored.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import app.domain3.DomainGroup

internal class SelectionRowClick(
    val item: DomainGroup,
    val onSelect: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val path = item.path
        if (path != null) {
            onSelect(path)
        }
    }
}
