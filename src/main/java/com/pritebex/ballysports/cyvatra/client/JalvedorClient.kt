/*
 * Tracks whether one selection is in a shared selection list, writing true or false to a caller's
 * flag whenever the list changes.
 */
package com.pritebex.ballysports.cyvatra.client

import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class JalvedorClient(private val selectionsFlow: StateFlow<List<JalvedorSelection>>) {

    internal suspend fun CoroutineScope.observeSelectionInJalvedor(
        selection: JalvedorSelection,
        checked: MutableStateFlow<Boolean>
    ) {
        // An invalid selection returns at once, leaving checked unchanged.
        if (!selection.isValid) return
        // A StateFlow never completes, so this suspends until the calling scope is cancelled.
        selectionsFlow.collectLatest { selections ->
            val isInJalvedor = selections.any { it.isSameSelectionAs(selection) }
            // tryEmit on a MutableStateFlow always succeeds.
            checked.tryEmit(isInJalvedor)
        }
    }
}
