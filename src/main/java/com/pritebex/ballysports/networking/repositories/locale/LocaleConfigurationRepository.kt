package com.pritebex.ballysports.networking.repositories.locale

import android.content.Context
import api.ApiRequest
import apiimpl.LocaleApiImpl
import apis.LocaleApi
import com.pritebex.ballysports.models.data.configuration.locale.AppLocaleConfiguration
import com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.locale3.DomainLocaleData
import localesource.LocaleConfigSource
import app.logging.Log2
import app.config10.LocaleConfigMapper

/**
 * A repository class responsible for fetching and providing locale configuration data.
 *
 * This class implements the [LocaleConfigSource] interface
 * and uses the [LocaleApi] to retrieve the locale translation message configuration from a remote
 * source.
 *
 * @param api The [LocaleApi] instance to fetch the translation message configuration.
 * @param ioDispatcher A custom [IoDispatcher] for performing I/O operations.
 */
class LocaleConfigurationRepository(
    private val api: LocaleApi,
    private val mapper: LocaleConfigMapper,
    private val ioDispatcher: IoDispatcher,
    context: Context
) : LocaleConfigSource {
    /**
     * Fetches the locale translation message configuration data asynchronously using the provided [LocaleApi].
     *
     * @return The fetched [LocaleConfiguration] response as mapped by the [LocaleConfigMapper].
     */
    override suspend fun fetchLocaleConfig(path: String) = withContext(ioDispatcher) {
        // The path is used as given as the request target. The api must be a LocaleApiImpl or the
        // cast below throws ClassCastException.
        val request =
            ApiRequest(
                RequestType.GET,
                null,
                LinkedHashMap(),
                null
            )
        // The GET request is sent through the client held by the concrete API implementation.
        val result =
            (api as LocaleApiImpl).client.create(
                path,
                request,
                LocaleConfiguration::class.java
            )
        // The raw response, including failure and exception cases, goes straight to the mapper.
        // There is no branching or logging here.
        mapper.mapLocaleConfiguration(result.apiResponse)
    }

    /**
     * Returns null on failure or exception. On success it returns data even when no app locale
     * message is found.
     */
    override suspend fun fetchAppLocaleConfig(path: String): DomainLocaleData? =
        withContext(ioDispatcher) {
            val request =
                ApiRequest(
                    RequestType.GET,
                    null,
                    LinkedHashMap(),
                    null
                )
            val result =
                (api as LocaleApiImpl).client.create(
                    path,
                    request,
                    AppLocaleConfiguration::class.java
                )

            when (val response = result.apiResponse) {
                is ApiResponse.Success -> {
                    // Stays null unless at least one app locale message is present.
                    var appLocaleMessages: MutableMap<String, String>? = null
                    // A null messages list leaves appLocaleMessages null.
                    response.data.messages?.forEach { message ->
                        val key = message.key
                        val value = message.value
                        // Null keys and keys without the prefix are dropped.
                        if (key?.startsWith("__applocale__") == true) {
                            // The map is created on the first match, so it stays null without one.
                            // LinkedHashMap keeps the source order.
                            val messages = appLocaleMessages
                                ?: LinkedHashMap<String, String>().also { appLocaleMessages = it }
                            // replace strips every occurrence of the prefix, so
                            // "__applocale__title" becomes "title". If two keys strip to the same
                            // name, the later value wins.
                            messages[key.replace("__applocale__", "")] = value
                        }
                    }
                    DomainLocaleData(
                        language = response.data.language,
                        appLocaleLabels = appLocaleMessages,
                        configKeys = response.data.configKeys
                    )
                }

                is ApiResponse.Failure -> {
                    // Failures are only logged at verbose level and are not reported.
                    Log2.verbose(response.error.toString())
                    null
                }

                is ApiResponse.Exception -> {
                    // The reported message always names the en-US file, whatever path was fetched.
                    androidx.camera.extensions.internal.sessionprocessor.d_2.C(
                        mapper.crashlyticsLogger,
                        ConfigurationException(
                            "languages/en-US.json response exception",
                            response.throwable
                        )
                    )
                    Log2.verbose(response.throwable.message)
                    null
                }
            }
        }
}
