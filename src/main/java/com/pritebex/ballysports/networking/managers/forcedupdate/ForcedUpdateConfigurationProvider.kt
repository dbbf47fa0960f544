/*
 * Exposes the forced-update configuration as a state flow and a suspending step that prepares it.
 */
package com.pritebex.ballysports.networking.managers.forcedupdate

import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration.Success
import kotlinx.coroutines.flow.StateFlow

/**
 * Implemented by com/pritebex/ballysports/networking/managers/forcedupdate/ForcedUpdateConfigurationManager.kt; declares the members its implementations provide.
 */
interface ForcedUpdateConfigurationProvider {
    /**
     * Typed to Success, so only a successful configuration or null can be held.
     */
    val state: StateFlow<Success?>

    /**
     * Suspends, so callers must run it from a coroutine.
     */
    suspend fun prepareConfiguration()
}
