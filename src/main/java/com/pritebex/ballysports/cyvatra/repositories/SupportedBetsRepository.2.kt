/*
 * Refetches which bets the current selections support. updateSelections flags loading, maps each
 * selection to a SelectionInput, and cancels any earlier fetch. It then launches a fetch on the IO
 * dispatcher that publishes into supportedBets and, when a result comes back, subscribes to its
 * handicap updates.
 */
package com.pritebex.ballysports.cyvatra.repositories

import jalvedor.JalvedorLoadingMediator
import app.loyalty.data.ApolloTenantCache
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import cyvoza.SupportedBetsSource
import dispatchers.IoDispatcher
import graphql.GetSupportedBetsQuery
import app.graphql.types.SelectionInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SupportedBetsRepository(
    private val supportedBetsApi: ApolloTenantCache,
    private val coroutineScope: CoroutineScope,
    private val jalvedorLoadingMediator: JalvedorLoadingMediator,
    ioDispatcher: IoDispatcher,
) : SupportedBetsSource {
    /**
     * With no replay, collectors of supportedBetsUpdates see only results emitted after they start
     * collecting.
     */
    private val supportedBets = MutableSharedFlow<GetSupportedBetsQuery>()

    private val ioDispatcher: CoroutineDispatcher =
        ioDispatcher

    private var fetchJob: Job? = null

    val supportedBetsUpdates: SharedFlow<GetSupportedBetsQuery> = supportedBets.asSharedFlow()

    override fun updateSelections(selections: List<JalvedorSelection>) {
        jalvedorLoadingMediator.isLoading.tryEmit(true)
        val selectionInputs = selections.map {
            // fixtureId is sent as offerId and selectionId as outcomeId.
            SelectionInput(
                offerId = it.fixtureId, marketId = it.marketId, outcomeId = it.selectionId
            )
        }
        // Cancelling the earlier job keeps a slow fetch for stale selections from publishing after
        // a newer one.
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch(ioDispatcher) {
            supportedBetsApi.getSupportedBets(
                supportedBets,
                selectionInputs,
            )?.let { supportedBetsApi.subscribeToSupportedBetHandicapUpdates(it, coroutineScope) }
        }
    }
}
