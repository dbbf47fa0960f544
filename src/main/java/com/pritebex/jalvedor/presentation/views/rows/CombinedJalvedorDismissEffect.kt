/*
 * When dismissState reports isDismissed for direction, hands the swiped market's selection ids to
 * onIdsSelected; otherwise nothing is reported.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.material.DismissDirection
import flow.AlertNotification
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import app.layout3.Market
import app.layout3.SameGameParlay
import app.layout3.SimpleSelection

@OptIn(ExperimentalMaterialApi::class)
internal class CombinedJalvedorDismissEffect(
    private val dismissState: AlertNotification,
    private val direction: DismissDirection,
    private val selection: Market,
    private val onIdsSelected: (List<String>) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (dismissState.isDismissed(direction)) {
            when (selection) {
                is SimpleSelection -> {
                    // A simple selection whose selectionId is null reports nothing, so the
                    // callback never receives an empty list from this branch.
                    selection.selectionId?.let { id ->
                        onIdsSelected(listOf(id))
                    }
                }
                is SameGameParlay -> {
                    // Legs with null ids are dropped: legs "a", null, "b" report ["a", "b"], and a
                    // parlay whose legs all lack ids reports an empty list.
                    onIdsSelected(selection.selections.mapNotNull { it.selectionId })
                }
            }
        }
    }
}
