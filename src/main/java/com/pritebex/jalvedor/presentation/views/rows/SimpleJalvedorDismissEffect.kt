/*
 * Suspending effect body that reports a selection as removed once the notification state says it
 * was dismissed in the stored direction.
 */
package com.pritebex.jalvedor.presentation.views.rows

import app.domain.bet.DomainSupportedBetSelection
import androidx.compose.material.DismissDirection
import kotlinx.coroutines.CoroutineScope
import flow.AlertNotification

private class SimpleJalvedorDismissEffect(
    private val state: AlertNotification,
    private val direction: DismissDirection,
    private val onDismiss: (selectionId: String) -> Unit,
    private val selection: DomainSupportedBetSelection
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parent: CoroutineScope) {
        // Nothing is reported unless the state is dismissed in this exact direction; only the
        // selection's id goes to onDismiss.
        if (state.isDismissed(direction)) {
            onDismiss(selection.selectionId)
        }
    }
}
