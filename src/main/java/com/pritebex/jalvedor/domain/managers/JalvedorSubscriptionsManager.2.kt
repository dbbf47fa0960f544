package com.pritebex.jalvedor.domain.managers

import jalvedor.JalvedorClient
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository
import app.matchday.sync.FixtureSyncCoordinator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import odds.OddsUpdate
import jalvedor.odds.OddsUpdateManager

/**
 * Launches its jobs on ioDispatcher inside the caller's coroutineScope.
 */
class JalvedorSubscriptionsManager(
    private val jalvedorClient: JalvedorClient,
    private val fixtureUpdateRepository: FixtureSyncCoordinator,
    private val marketUpdatesRepository: MarketUpdatesRepository,
    private val oddsUpdateManager: OddsUpdateManager,
    private val coroutineScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher
) {

    // region private properties
    private var fixtureUpdatesJob: Job? = null
    private var marketUpdatesJob: Job? = null
    private var subscriptionsJob: Job? = null
    private var oddsJob: Job? = null

    private val ioDispatcher = ioDispatcher
    // endregion

    // The four jobs under the names the lifecycle observer cancels them by on pause.
    val firstSubscriptionJob: Job? get() = subscriptionsJob
    val secondSubscriptionJob: Job? get() = oddsJob
    val thirdSubscriptionJob: Job? get() = fixtureUpdatesJob
    val fourthSubscriptionJob: Job? get() = marketUpdatesJob

    fun subscribeToUpdates() {
        // Cancelling first keeps at most one subscriptions job alive across repeated calls.
        subscriptionsJob?.cancel()
        subscriptionsJob = coroutineScope.launch(ioDispatcher) {
            // The selections' StateFlow emits only changed lists, so the same list is not subscribed
            // again; each new list cancels the previous subscriptions, an empty one leaves none running.
            jalvedorClient.selectionsFlow.collectLatest { selections ->
                fixtureUpdatesJob?.cancel()
                if (selections.isNotEmpty()) {
                    fixtureUpdatesJob = coroutineScope.launch(ioDispatcher) {
                        val fixtureIds = selections.map { it.fixtureId }
                        // Each fixture update is merged into the Apollo cache, which the slip's scoreboards watch.
                        fixtureUpdateRepository.api.getFixturesByIds(fixtureIds).collect { response ->
                            response.data?.fixtureUpdates?.let { fixtureUpdateRepository.fixtureUpdateMerger.mergeFixtureUpdate(it) }
                        }
                    }
                }

                // Cancelled and relaunched in the same way for odds, keyed by market id instead of fixture id.
                marketUpdatesJob?.cancel()
                if (selections.isNotEmpty()) {
                    marketUpdatesJob = coroutineScope.launch(ioDispatcher) {
                        marketUpdatesRepository.subscribeToJalvedorOddsUpdates(ArrayList(selections.map { it.marketId }))
                    }
                }
            }
        }

        observeOddsUpdates()
    }

    private fun observeOddsUpdates() {
        // Each call replaces the previous odds job in the same way.
        oddsJob?.cancel()
        oddsJob = coroutineScope.launch(ioDispatcher) {
            // The odds the market subscription publishes; an update without odds is skipped. A feed's tick is
            // not the user's: the supported bets are asked for again only when the user accepts the new odds.
            marketUpdatesRepository.updates.collectLatest { oddsUpdate ->
                if (oddsUpdate is OddsUpdate && oddsUpdate.newOdds.odds != null) {
                    oddsUpdateManager.onOddsUpdate(oddsUpdate, false)
                }
            }
        }
    }
}
