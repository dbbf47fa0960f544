/*
 * Pairs the latest content type with the latest sports mode and hands each pair to a
 * SportsStartObserver; no pair arrives until both flows have emitted.
 */
package com.pritebex.ballysports.domain.managers

import kotlinx.coroutines.flow.combine

private class SportsOnStartVerticalCollector(private val manager: SportsOnStartManager) {
    suspend operator fun invoke() {
        val verticalFlow = manager.verticalProvider.contentTypeFlow
        val sportsModeFlow = manager.sportsModeManager.sportsMode
        verticalFlow.combine(sportsModeFlow) { type, mode -> type to mode }
            .collect(SportsStartObserver(manager, 1))
    }
}
