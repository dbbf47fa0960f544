/*
 * Keeps at most one market-update subscription running per manager. Each call cancels the previous
 * job, then launches subscribeToMarketUpdates for the new ids on the IO dispatcher within the
 * caller's scope.
 */
package com.pritebex.ballysports.config.managers

import com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KambiSoldedorSubscriptionManager(
    private val marketUpdatesRepository: MarketUpdatesRepository,
    private val ioDispatcher: IoDispatcher
) {

    /**
     * Null until the first subscribe call.
     */
    private var soldedorUpdateJob: Job? = null

    fun subscribeToSoldedorUpdate(marketIds: ArrayList<String>, viewModelScope: CoroutineScope) {
        soldedorUpdateJob?.cancel()

        soldedorUpdateJob = viewModelScope.launch(ioDispatcher) {
            marketUpdatesRepository.subscribeToMarketUpdates(marketIds = marketIds)
        }
    }
}
