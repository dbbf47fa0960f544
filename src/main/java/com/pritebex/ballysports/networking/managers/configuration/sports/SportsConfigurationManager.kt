/*
 * Fetches sports plan information on each prepareConfiguration call and exposes it as a read-only
 * state flow. The flow holds null until the first fetch finishes, and afterwards holds whatever
 * the repository returned, including null.
 */
package com.pritebex.ballysports.networking.managers.configuration.sports

import com.pritebex.ballysports.networking.repositories.sports.SportsConfigurationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state2.PlanInfo

class SportsConfigurationManager(
    private val sportsConfigRepository: SportsConfigurationRepository
) {
    private val mutableConfig: MutableStateFlow<PlanInfo?> = MutableStateFlow(null)
    val config: StateFlow<PlanInfo?> = mutableConfig.asStateFlow()

    suspend fun prepareConfiguration() {
        val planInfo = sportsConfigRepository.fetchSportsConfiguration()
        mutableConfig.value = planInfo
    }

}
