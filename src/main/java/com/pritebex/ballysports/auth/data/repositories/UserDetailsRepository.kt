/*
 * Serves user details through a fetch helper on the IO dispatcher. It also keeps a polling
 * interval in a state flow, which a collector launched at construction updates from configuration.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.assets.AppContentConfigurationManager
import dispatchers.IoDispatcher
import domain.UserDetailsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapping2.ResponseMapper
import app.network14.NetworkGateway as UserDetailsApi

class UserDetailsRepository(internal val userDetailsApi: UserDetailsApi, private val userDetailsMapper: ResponseMapper, internal val configurationManager: AppContentConfigurationManager, coroutineScope: CoroutineScope, internal val ioDispatcher: IoDispatcher) :UserDetailsSource {
    /**
     * Holds 3 until the collector publishes a configured value.
     */
    override val pollingInterval = MutableStateFlow<Long>(3)
    override val pollingIntervalFlow = pollingInterval

    init {
        // Launching from init starts the collector as soon as the repository is built, and it
        // lives as long as the given scope.
        getPollingInterval(coroutineScope)
    }

    // Keeps the polling interval in step with the configured KYC polling delay
    private fun getPollingInterval(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            PollingIntervalCollector(this@UserDetailsRepository).collect()
        }
    }

    override suspend fun getUserDetails(sessionId: String) = withContext(ioDispatcher) {
        // The helper gets this repository and the session id, and its result is returned after
        // switching back from the IO dispatcher.
        UserDetailsFetcher(this@UserDetailsRepository, sessionId).fetch()
    }
}
