/*
 * Keeps the repository's polling interval in step with the content configuration by handing every
 * emitted configuration state to PollingIntervalUpdater; collect suspends as long as that flow
 * runs.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import kotlinx.coroutines.flow.collectLatest

class PollingIntervalCollector(
    private val repository: UserDetailsRepository
) {
    suspend fun collect() {
        val contentFlow = repository.configurationManager
            .contentConfigFlow
        contentFlow.collectLatest { successState ->
            val updater = PollingIntervalUpdater(repository, successState)
            updater.update()
        }
    }
}
