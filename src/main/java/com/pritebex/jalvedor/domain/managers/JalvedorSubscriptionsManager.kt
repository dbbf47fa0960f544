/*
 * Keeps live subscriptions matched to the client's current selections and applies incoming odds.
 * subscribeToUpdates cancels and relaunches two jobs on each distinct selection list. One job
 * subscribes to fixture updates by fixture id, and the other subscribes to odds updates by market
 * id. An empty list only cancels both jobs. observeOddsUpdates passes every update that carries
 * odds to oddsUpdateManager.
 */
package com.pritebex.jalvedor.domain.managers

import app.matchday.sync.FixtureSyncCoordinator
import app.placement.CommonUtils
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.FixtureUpdateCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class JalvedorSubscriptionsManager {

  private suspend fun observeOddsUpdates() {
    CommonUtils.collectLatest(marketUpdatesRepository.updates) { oddsUpdate ->
      if (oddsUpdate?.newOdds?.odds != null) {
        oddsUpdateManager.applyOddsUpdate(oddsUpdate, true)
      }
    }
  }

  private suspend fun subscribeToUpdates() {
    CommonUtils.collectLatest(jalvedorClient.selectionsFlow.distinctUntilChanged()) { selections ->
      marketJob?.cancel()
      if (selections.isNotEmpty()) {
        marketJob =
          coroutineScope.launch {
            fixtureUpdateRepository.api
              .subscribe(
                selections.map { it.fixtureId }.also { fixtureIds ->
                  if (fixtureIds.isEmpty()) {
                    FixtureSyncCoordinator.onEmptyFixtureIds()
                    return@launch
                  }
                },
              )
              .collect(FixtureUpdateCollector(fixtureUpdateRepository, 1))
          }
      }

      // Cancelling before relaunching leaves at most one odds subscription running, and it covers
      // the latest selections.
      fixtureJob?.cancel()

      if (selections.isNotEmpty())
        fixtureJob =
          coroutineScope.launch {
            marketUpdatesRepository.subscribeToJalvedorOddsUpdates(
              selections.map { it.marketId },
            )
          }
    }
  }
}
