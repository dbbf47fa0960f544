package com.pritebex.ballysports.networking.repositories.forcedupdate

import api.ApiRequest
import apiimpl.ForcedUpdateApiImpl
import apis.ForcedUpdateApi
import web.WebPageUrlBuilder
import com.pritebex.ballysports.models.data.configuration.config.api.forcedupdate.ForcedUpdateConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.config10.ForcedUpdateMapper
import updateresult.ForcedUpdateEmpty
import updateresult.ForcedUpdateResult
import updatesource.ForcedUpdateSource

/**
 * A repository class responsible for fetching and providing forced update configuration data.
 *
 * This class implements the [ForcedUpdateSource] interface
 * and uses the [ForcedUpdateApi] to retrieve the forced update configuration from a remote
 * source.
 *
 * @param api The [ForcedUpdateApi] instance to fetch the forced update configuration.
 * @param ioDispatcher A custom [IoDispatcher] for performing I/O operations.
 */
class ForcedUpdateRepository(
    private val api: ForcedUpdateApi,
    private val mapper: ForcedUpdateMapper,
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder
) : ForcedUpdateSource {
    /**
     * Fetches the forced update configuration data asynchronously using the provided [ForcedUpdateApi].
     *
     * @return An instance of [ForcedUpdateResult] containing the fetched configuration data or the
     * decision to not force an update.
     */
    override suspend fun fetchConfiguration(): ForcedUpdateResult = withContext(ioDispatcher) {
        // The URL comes from the builder for the FORCED_UPDATE type, so callers never supply a
        // path.
        val url = webPageUrlBuilder.getConfigurationUrl(ConfigurationType.FORCED_UPDATE)
        // A fresh empty header map is built on every call, so no headers carry over between
        // fetches.
        val request =
            ApiRequest(
                RequestType.GET,
                null,
                LinkedHashMap(),
                null
            )
        // The GET request is sent through the client held by the concrete API implementation.
        val result =
            (api as ForcedUpdateApiImpl).client.create(
                url,
                request,
                ForcedUpdateConfiguration::class.java
            )

        // Only a success is mapped, and all four product sections go through the same mapper call.
        // Any other response yields ForcedUpdateEmpty rather than an error.
        when (val response = result.apiResponse) {
            is ApiResponse.Success ->
                DomainForcedUpdateConfiguration.Success(
                    sportsBook = mapper.mapForcedUpdateDetails(response.data.sportsBook),
                    casino = mapper.mapForcedUpdateDetails(response.data.casino),
                    eagle = mapper.mapForcedUpdateDetails(response.data.eagle),
                    ballyca = mapper.mapForcedUpdateDetails(response.data.ballyCa),
                )

            is ApiResponse.Exception -> {
                // Only exceptions are reported through the crashlyticsLogger. Plain failures fall
                // to the else branch unreported.
                androidx.camera.extensions.internal.sessionprocessor.d_2.C(
                    mapper.crashlyticsLogger,
                    ConfigurationException(
                        "forced-update.json response exception",
                        response.throwable
                    )
                )
                // Even after a reported exception the caller gets an empty result, so a failed
                // fetch never forces an update.
                ForcedUpdateEmpty()
            }

            else -> ForcedUpdateEmpty()
        }
    }
}
