/*
 * Holds an analytics configuration in a state flow that starts as null and is replaced by the
 * repository's result each time prepareConfiguration completes.
 */
package com.pritebex.ballysports.networking.managers.configuration.assets

import com.pritebex.ballysports.networking.repositories.AssetsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import response.AnalyticsConfig

class AssetsConfigurationManager(private val assetsRepository: AssetsRepository) {
    val configState = MutableStateFlow<AnalyticsConfig?>(null)
    /**
     * Read-only view over configState, which stays null until the first fetch returns.
     */
    val configFlow = configState.asStateFlow()

    suspend fun prepareConfiguration() {
        val config = assetsRepository.fetchAssetsConfiguration()
        configState.value = config
    }
}
