/*
 * Click callback that passes the item's selection id to onSelect.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import app.layout3.SameGameParlaySelection

internal class SelectSelectionAction(
    val item: SameGameParlaySelection?,
    val onSelect: (String) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        // If item or its id is null, onSelect is never called.
        val selectionId = item?.selectionId ?: return
        onSelect(selectionId)
    }
}
