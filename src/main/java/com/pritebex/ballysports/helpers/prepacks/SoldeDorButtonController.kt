/*
 * Tracks whether every selection of a stored pre-pack is already in the jalvedor, and adds or
 * removes the pack's selections as a toggle. updateSoldeDor stores the pack, then collects the
 * client's selections on the Default dispatcher to keep allSelected current. syncSelections reads
 * that flag to choose a direction and needs soldeDor to have been set first.
 */
package com.pritebex.ballysports.helpers.prepacks

import jalvedor.JalvedorClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import soldedor.DomainSoldeDor

class SoldeDorButtonController(
    private val jalvedorClient: JalvedorClient,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val allSelectedState = MutableStateFlow(false)
    val allSelected = allSelectedState.asStateFlow()
    private lateinit var soldeDor: DomainSoldeDor

    /**
     * Suspends for as long as collecting selectionsFlow lasts. A later call replaces soldeDor, and
     * the running collector reads the new pack on its next emission.
     */
    suspend fun updateSoldeDor(soldeDor: DomainSoldeDor) {
        this.soldeDor = soldeDor
        withContext(dispatcher) {
            jalvedorClient.selectionsFlow
                .collectLatest { jalvedorSelections ->
                    val soldeDorSelections = this@SoldeDorButtonController.soldeDor.selections.map { it.jalvedorSelection.selectionId }
                    val jalvedorSelection = jalvedorSelections.map { it.selectionId }
                    // Selections are compared by id. An empty pre-pack counts as all selected,
                    // because containsAll on an empty list is true.
                    if (!jalvedorSelection.containsAll(soldeDorSelections)) {
                        allSelectedState.value = false
                    } else {
                        if (jalvedorSelection.containsAll(this@SoldeDorButtonController.soldeDor.selections.map { it.jalvedorSelection.selectionId })) {
                            allSelectedState.value = true
                        }
                    }
                }
        }
    }

    suspend fun syncSelections() {
        // The flag read at this moment picks the direction: true removes every pre-pack selection,
        // and false adds them.
        val shouldRemove = allSelectedState.value

        val soldeDorSelections = soldeDor.selections.map { it.jalvedorSelection }

        if (shouldRemove.not()) {
            if (soldeDorSelections.isNotEmpty()) {
                val total = soldeDorSelections.size

                // The jalvedor holds fewer than 20 selections
                if (getSelections().size + total < 20) {
                    // Membership here uses the selections' equality rather than selectionId, and
                    // the client's list is re-read for each item.
                    val nonSelectedSoldeDorSelections = soldeDorSelections.filter { it !in getSelections() }
                    jalvedorClient.addSelections(nonSelectedSoldeDorSelections)
                } else {
                    // Nothing is added when over the limit; there is no partial add: the client
                    // refuses the whole pre-pack and flags its limit.
                    jalvedorClient.addSelections(soldeDorSelections)
                }
            }
        } else {
            val selectionIds = soldeDorSelections.map { it.selectionId }
            jalvedorClient.removeSelections(selectionIds)
        }
    }

    private fun getSelections() = jalvedorClient.selections.value
}
