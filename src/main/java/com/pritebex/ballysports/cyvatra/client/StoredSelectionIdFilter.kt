/*
 * Matches stored selections whose selection id appears in a given list of ids.
 */
package com.pritebex.ballysports.cyvatra.client

import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelection

private class StoredSelectionIdFilter(
    private val idsToRemove: List<String>
): (StoredJalvedorSelection) -> Boolean {
    /**
     * Each call searches the whole list.
     */
    override fun invoke(storedSelection: StoredJalvedorSelection) =
        storedSelection.selection.selectionId in idsToRemove
}
