/*
 * Feeds every cached jurisdiction value into a SportsStartObserver; invoke suspends for as long as
 * collection runs.
 */
package com.pritebex.ballysports.domain.managers

private class SportsOnStartJurisdictionCollector(private val manager: SportsOnStartManager) {
    suspend operator fun invoke() {
        manager.jurisdictionHolder
            .cachedJurisdiction
            .collect(SportsStartObserver(manager, 0))
    }
}
