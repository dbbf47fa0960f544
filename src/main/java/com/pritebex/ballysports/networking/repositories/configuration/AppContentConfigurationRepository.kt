/*
 * Fetches three kinds of remote configuration on the IO dispatcher and turns each HTTP result into
 * a result type. Each fetch builds a URL, sends a GET through the client of the concrete
 * ConfigurationApiImpl, and keeps only the first element of the returned pair. Product
 * configuration goes to the mapper, while shared and supported-states responses are mapped inline
 * to success or error results. The casts require api to be a ConfigurationApiImpl and
 * webPageUrlBuilder to be a DefaultWebPageUrlBuilder; any other implementation throws
 * ClassCastException.
 */
package com.pritebex.ballysports.networking.repositories.configuration

import androidx.camera.extensions.internal.sessionprocessor.d_2
import apiclient.ConfigurationApiImpl
import com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.config.api.shared.SharedConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.config.api.statesupportedproduct.SupportedStatesResponse
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.config10.ConfigurationResponseMapper
import app.config10.CrashlyticsHolder as SupportedStatesMapper
import remote.ConfigurationApi
import web.WebPageUrlBuilder
import repository.ContentConfigurationRepository
import request.RequestParams
import result.ErrorResult
import sharedconfig.SharedConfigurationResult
import app.domain.config.DomainIconPath
import app.domain.config.DomainResult
import app.domain.config.DomainSupportedStates
import app.domain.config.Error
import app.domain.config.Success
import urlbuilder.DefaultWebPageUrlBuilder
import environment.commonBaseUrl
import weburls.fileNames
import result.SuccessResult

class AppContentConfigurationRepository(
    private val api: ConfigurationApi,
    private val mapper: ConfigurationResponseMapper,
    private val supportedStatesMapper: SupportedStatesMapper,
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder
) : ContentConfigurationRepository {

    /**
     * The URL comes from the builder for the CONFIGURATION type and the given product. Success,
     * failure and exception handling are all left to mapper.mapResponse.
     */
    override suspend fun fetchConfiguration(product: String) = withContext(ioDispatcher) {
        val url = webPageUrlBuilder.getProductConfigurationUrl(ConfigurationType.CONFIGURATION, product)
        // Each request uses the same parameters: GET, a fresh empty LinkedHashMap, and null for
        // the other two arguments.
        val result = (api as ConfigurationApiImpl).client.create(
            url,
            RequestParams(RequestType.GET, null, LinkedHashMap(), null),
            ConfigurationResponse::class.java
        )
        mapper.mapResponse(result.first)
    }

    override suspend fun fetchSharedConfiguration(): SharedConfigurationResult = withContext(ioDispatcher) {
        // Shared configuration lives under the common asset base URL.
        val urlBuilder = webPageUrlBuilder as DefaultWebPageUrlBuilder
        // Unlike product configuration, this URL does not depend on the product name, so every
        // product reads the same file.
        val url = DefaultWebPageUrlBuilder.commonAssetUrl(
            baseUrl = urlBuilder.baseUrls.commonBaseUrl,
            path = "native/shared/android",
            file = "configuration.json"
        )
        val apiResponse = (api as ConfigurationApiImpl).client.create(
            url,
            RequestParams(RequestType.GET, null, LinkedHashMap(), null),
            SharedConfigurationResponse::class.java
        ).first

        // The when is used as the value of withContext, so it must cover every ApiResponse case
        // and yield either a SuccessResult or an ErrorResult.
        when (apiResponse) {
            is ApiResponse.Success -> {
                // Of the converted data, only resetPassword and languageConfig reach the result.
                apiResponse.data.toConfigData().let { SuccessResult(it.resetPassword, it.languageConfig) }
            }

            is ApiResponse.Exception -> {
                // The exception is wrapped in a ConfigurationException and passed with the
                // mapper's crashlyticsLogger to d_2.C before the error result is built.
                d_2.C(mapper.crashlyticsLogger, ConfigurationException("configuration.json response exception", apiResponse.exception))
                ErrorResult(apiResponse.exception.message)
            }

            is ApiResponse.Failure -> {
                // A message is kept only when the error is a SingleError. Any other error shape
                // gives an ErrorResult with a null message.
                val errorMessage = (apiResponse.error as? WHGError.SingleError)?.message

                ErrorResult(errorMessage)
            }
        }
    }

    override suspend fun fetchSupportedStatesConfiguration(): DomainResult = withContext(ioDispatcher) {
        // Supported states are stored per product under the common asset base URL.
        val urlBuilder = webPageUrlBuilder as DefaultWebPageUrlBuilder
        // The file name comes from d_2.k using the builder's fileNames and the SUPPORTED_STATES
        // type.
        val fileName = d_2.k(urlBuilder.fileNames, ConfigurationType.SUPPORTED_STATES)
        // The path includes the builder's product name, so a productName of "abc" reads from
        // "supported-states/abc".
        val url = DefaultWebPageUrlBuilder.commonAssetUrl(
            baseUrl = urlBuilder.baseUrls.commonBaseUrl,
            path = "supported-states/${urlBuilder.productName}",
            file = fileName
        )
        val apiResponse = (api as ConfigurationApiImpl).client.create(
            url,
            RequestParams(RequestType.GET, null, LinkedHashMap(), null),
            SupportedStatesResponse::class.java
        ).first

        when (apiResponse) {
            is ApiResponse.Success -> {
                val data = apiResponse.data

                Success(
                    defaultUniversalOnboardingState = data.defaultUniversalOnboardingState,
                    iconPaths = data.iconPaths?.map { DomainIconPath(it.name, it.path) },
                    supportedStates = data.supportedStates?.filterNotNull()?.map { DomainSupportedStates(it.defaultVertical, it.priorityOverWhg, it.code, it.title, it.products) },
                    bypassConfig = data.bypassConfig,
                )
            }
            is ApiResponse.Exception -> {
                // This branch logs through supportedStatesMapper (the aliased CrashlyticsHolder)
                // rather than through mapper.
                d_2.C(supportedStatesMapper.firebaseCrashlyticsLogger, ConfigurationException("supported-states.json response exception", apiResponse.exception))
                Error(apiResponse.exception.message)
            }
            is ApiResponse.Failure -> {
                // As in the shared configuration fetch, non-SingleError failures produce an Error
                // with a null message.
                val errorMessage = (apiResponse.error as? WHGError.SingleError)?.message
                Error(errorMessage)
            }
        }
    }
}
