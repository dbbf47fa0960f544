/*
 * Restarts the sports start-up process whenever the vertical or the sports mode changes. Each
 * restart cancels the previous run, waits until a jurisdiction is cached and then runs
 * SportsOnStartProcessRunner on this manager.
 */
package com.pritebex.ballysports.domain.managers

import app.providers.VerticalProvider
import app.config2.ApolloClientHolder
import com.pritebex.jalvedor.domain.managers.BetGroupManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import managers.SportsModeManager
import tb.SportsOnStartManagerContract
import javax.inject.Inject

class SportsOnStartManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val betGroupManager: BetGroupManager,
    val jurisdictionHolder: JurisdictionHolder,
    private val apolloClientWrapper: ApolloClientHolder,
    val verticalProvider: VerticalProvider,
    val sportsModeManager: SportsModeManager

) : SportsOnStartManagerContract {
    private var startOnStartJob: Job? = null

    init {
        observeVerticalAndSportsMode()
    }

    private fun observeVerticalAndSportsMode() {
        coroutineScope.launch {
            // combine emits only after both flows have produced a value, then again on each new
            // value of either; the values themselves are dropped.
            combine(verticalProvider.vertical, sportsModeManager.sportsMode) { _, _ -> }
                .collect { startOnStartProcess() }
        }
    }

    override fun startOnStartProcess() {
        startOnStartJob?.cancel()
        startOnStartJob = null
        startOnStartJob = coroutineScope.launch {
            // Suspends until the cached jurisdiction is non-null. A restart during this wait
            // cancels the run before the runner starts.
            jurisdictionHolder.cachedJurisdiction.filterNotNull().first()
            // The bet groups of the slip's selections now, and again on each change of them.
            SportsOnStartProcessRunner(this@SportsOnStartManager)()
        }
    }
}
