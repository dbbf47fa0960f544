/*
 * Loads a list of soldedor items for one fixture from PrePacksRepository and exposes it as a
 * StateFlow. initialize starts one collection in the caller's scope, and later calls return at
 * once. Each value the repository emits replaces the whole list.
 */
package com.pritebex.ballysports.cyvatra.controllers

import com.pritebex.ballysports.cyvatra.repositories.PrePacksRepository
import soldedor.DomainSoldeDor as SoldedorMarketDescription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VaixSoldeDorController(
    private val repository: PrePacksRepository
) {
    var initialized = false
    private val fixturesState: MutableStateFlow<List<SoldedorMarketDescription?>> = MutableStateFlow(listOf<SoldedorMarketDescription>())
    val fixtures: StateFlow<List<SoldedorMarketDescription?>> = fixturesState.asStateFlow()

    fun initialize(
        fixtureId: String,
        count: Int,
        maxLegs: Int,
        viewModelScope: CoroutineScope
    ) {
        // The flag is set right after the launch, not after the first emission, so a second call
        // returns even if no data has arrived yet.
        if (initialized) return
        viewModelScope.launch {
            repository.getSoldedor(
                fixtureId,
                count,
                maxLegs,
                viewModelScope
            ).collectLatest { fixturesState.value = it }
        }
        initialized = true
    }
}
