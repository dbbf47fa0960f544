/*
 * Fetches the supported states configuration and caches it in a state flow, skipping later fetches
 * while a non-empty supportedStates list is stored.
 */
package com.pritebex.ballysports.networking.managers.configuration.common

import kotlinx.coroutines.flow.MutableStateFlow
import repository.ContentConfigurationRepository
import app.domain.config.Success

class SupportedStatesConfigurationManager(
    fallBackConfig: Success,
    private val repository: ContentConfigurationRepository
) {

    private val configState = MutableStateFlow<Success?>(null)

    val configFlow = configState

    suspend fun prepareConfiguration() {
        // A null state, a null list or an empty list all fall through to a fetch, so the empty
        // fallback Success(null, null, null, null) is retried on the next call.
        if (!configState.value?.supportedStates.isNullOrEmpty()) return

        val configResource = repository.fetchSupportedStatesConfiguration()

        // A failed fetch yields an empty configuration if none is loaded yet, otherwise null.
        configState.value = when {
            configResource is Success -> {
                configResource
            }

            configFlow.value == null -> {
                Success(null, null, null, null)
            }

            else -> null
        } ?: if (configState.value == null) {
            Success(null, null, null, null)
        } else null
    }
}
