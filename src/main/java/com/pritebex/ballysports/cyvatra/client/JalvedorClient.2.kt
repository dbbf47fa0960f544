/*
 * Keeps the jalvedor's selections as an in-memory StateFlow and mirrors each change into
 * JalvedorDataStoreRepository, where every entry carries the time it was stored. Both add paths
 * enforce a cap of 20 selections: when the cap is hit they set limitReached instead of adding
 * anything. Adds and removals write to the repository first and then replace the in-memory list.
 * loadStoredSelections replaces the in-memory list with the stored entries, after pruning those
 * older than 24 hours.
 */
package com.pritebex.ballysports.cyvatra.client

import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelection

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logging.CrashlyticsLogger

class JalvedorClient(
    private val jalvedorRepo: JalvedorDataStoreRepository,
    val logger: CrashlyticsLogger
) : jalvedor.JalvedorClient {

    /**
     * The list is always replaced with a new one rather than changed in place, so each change
     * emits a new value to collectors.
     */
    private val selectionsState =
        MutableStateFlow<List<JalvedorSelection>>(listOf())
    override val selections: StateFlow<List<JalvedorSelection>> =
        selectionsState.asStateFlow()

    private val limitReachedState = MutableStateFlow(false)
    override val limitReached: StateFlow<Boolean> = limitReachedState.asStateFlow()
    /** The limit flag as the max-selections alert clears it (DialogLayout). */
    val alertVisible: MutableStateFlow<Boolean> get() = limitReachedState

    override suspend fun addSelection(selection: JalvedorSelection) {
        if (!selection.isValid) return
        // The jalvedor holds at most 20 selections; flag the limit instead of adding
        if (selectionsState.value.size >= 20) {
            limitReachedState.update { true }
            return
        }

        // Do not add identical selections
        if (selectionsState.value.contains(selection)) return

        // Storage is written before the in-memory list, so a selection is persisted before
        // collectors see it.
        storeSelection(selection)
        val currentSelections = selectionsState.value.toMutableList()
        currentSelections.add(selection)
        selectionsState.value = currentSelections
    }

    override suspend fun addSelections(selections: List<JalvedorSelection>) {
        // All or none (a pre-pack is not added in part): the pre-pack's rule counts the whole pack
        if (selectionsState.value.size + selections.size > 20) {
            limitReachedState.update { true }
            return
        }
        // Only missing selections are appended, so nothing is duplicated (the same selection by its ids: the one on the
        // slip may carry labels the pack's copy has not)
        val missing = selections.filter { s -> selectionsState.value.none { it.isSameSelectionAs(s) } }
        missing.forEach { storeSelection(it) }
        selectionsState.value = selectionsState.value + missing
    }

    override fun isSelectionInJalvedor(
        coroutineScope: CoroutineScope,
        jalvedorSelection: JalvedorSelection
    ): StateFlow<Boolean> {
        // Reads false until the collector runs, then follows every later change to the selections.
        val flow = MutableStateFlow(false)
        // The collector lives as long as the caller's scope, so each call starts one more
        // collection that stops only when that scope is cancelled.
        coroutineScope.launch {
            selectionsState.collect { selections -> flow.value = selections.any { it.isSameSelectionAs(jalvedorSelection) } }
        }
        return flow.asStateFlow()
    }

    override suspend fun loadStoredSelections(): Boolean {
        val selections = jalvedorRepo.getJalvedorSelections().orEmpty().toMutableList()
        // Remove selections older than 24 hours
        selections.removeIf {
            (System.currentTimeMillis() - it.dateStored) > TimeUnit.HOURS.toMillis(24)
        }
        // The pruned list is written back, so expired entries are also removed from storage.
        jalvedorRepo.setJalvedorSelections(selections)
        selectionsState.value = selections.map { it.selection }
        return selections.isNotEmpty()
    }

    override suspend fun removeSelections(selectionIds: List<String>) {
        // With an empty id list the method returns before touching storage or state.
        if (selectionIds.isEmpty()) return
        removeStoredSelections(selectionIds)
        val selections = selectionsState.value.filter { !selectionIds.contains(it.selectionId) }
        selectionsState.value = selections
    }

    suspend fun removeStoredSelections(selectionIds: List<String>) {
        val selections = jalvedorRepo.getJalvedorSelections().orEmpty().toMutableList()
        selections.removeIf { selectionIds.contains(it.selection.selectionId) }
        jalvedorRepo.setJalvedorSelections(selections)
    }

    suspend fun storeSelection(selection: JalvedorSelection) {
        // Each selection is stamped with the current time, which loadStoredSelections later uses
        // to expire it.
        val selectionAudit = StoredJalvedorSelection(selection, System.currentTimeMillis())
        // The whole stored list is read, extended and written back in one pass.
        val selections = jalvedorRepo.getJalvedorSelections().orEmpty().toMutableList()
        if (selections.contains(selectionAudit)) return
        selections.add(selectionAudit)
        jalvedorRepo.setJalvedorSelections(selections)
    }
}
