package com.pritebex.ballysports.networking.managers.forcedupdate

import app.logging.Log2
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration.Success
import com.pritebex.ballysports.networking.repositories.forcedupdate.ForcedUpdateDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForcedUpdateConfigurationManager(
    private val fallback: Success,
    private val repository: ForcedUpdateDataSource
) : ForcedUpdateConfigurationProvider {

    /**
     * Null until the first fetch completes.
     */
    private val _state = MutableStateFlow<Success?>(null)
    override val state: StateFlow<Success?> = _state

    override suspend fun prepareConfiguration() {
        val configuration = repository.fetchConfiguration()
        // Non-Success results are logged; state keeps its last Success value, or takes the fallback if it has none.
        if (configuration is Success) {
            _state.value = configuration
        } else {
            Log2.tag("ForcedUpdateConfigurationManager").verbose("Failed to load forcedUpdate configuration: $configuration")
            _state.compareAndSet(null, fallback)
        }
    }
}
