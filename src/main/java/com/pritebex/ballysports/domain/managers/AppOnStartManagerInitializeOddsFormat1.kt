/*
 * Loads the odds format through the manager's odds format holder.
 */
package com.pritebex.ballysports.domain.managers

class AppOnStartManagerInitializeOddsFormat1(private val manager: AppOnStartManager) {
    suspend operator fun invoke() {
        ( manager.oddsFormatHolder).fetchOddsFormat()

    }
}
