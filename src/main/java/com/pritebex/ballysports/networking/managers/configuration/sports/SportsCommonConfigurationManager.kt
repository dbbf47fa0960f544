/*
 * Loads the sports disclaimer and the sports routes from the repository and exposes each as a
 * read-only state flow. prepareConfigurations runs both fetches one after the other, disclaimer
 * first. A failed disclaimer fetch publishes the bundled string-resource disclaimer from
 * default(). A failed routes fetch leaves routes at its previous value, which is null until a
 * success arrives.
 */
package com.pritebex.ballysports.networking.managers.configuration.sports

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text
import app.compliance.DomainDisclaimerResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sportsconfiguration.SportsCommonConfigurationController
import sportsconfiguration.SportsCommonConfigurationSource
import sportsdata.RoutesResult
import app.state2.SuccessListResult
import app.state2.SuccessState

class SportsCommonConfigurationManager(
    private val repository: SportsCommonConfigurationSource
) : SportsCommonConfigurationController {

    private val mutableDisclaimer: MutableStateFlow<DomainDisclaimerResponse?> =
        MutableStateFlow(null)
    override val disclaimer: StateFlow<DomainDisclaimerResponse?> = mutableDisclaimer.asStateFlow()

    private val mutableRoutes: MutableStateFlow<RoutesResult?> = MutableStateFlow(null)
    override val routes: StateFlow<RoutesResult?> = mutableRoutes.asStateFlow()

    override suspend fun prepareConfigurations() {
        prepareDisclaimerConfiguration()
        prepareSportsRoutesConfiguration()
    }

    override suspend fun prepareDisclaimerConfiguration() {
        val result = repository.fetchDisclaimer()
        // Any result other than SuccessState falls back to default(), so disclaimer is never null
        // once this call has finished.
        val value = when (result) {
            is SuccessState -> result.disclaimer
            else -> default()
        }
        mutableDisclaimer.value = value
    }

    /** Publishes the bundled string-resource disclaimer (the fallback configuration's). */
    suspend fun createDefaultDisclaimer() {
        mutableDisclaimer.value = default()
    }

    override suspend fun default(): DomainDisclaimerResponse {
        return DomainDisclaimerResponse(
            title = Text(R.string.sports_disclaimer_title),
            description = Text(R.string.sports_disclaimer_description),
        )
    }

    override suspend fun prepareSportsRoutesConfiguration() {
        // Non-success responses are ignored, so a route list published earlier stays in place
        // after a later failed fetch.
        when (val response = repository.fetchSportsRoutes()) {
            is SuccessListResult -> {
                mutableRoutes.value = response
            }
            else -> Unit
        }
    }
}
