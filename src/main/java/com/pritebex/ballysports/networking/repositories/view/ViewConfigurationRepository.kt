/*
 * Loads view configurations from the API on the IO dispatcher and turns successful responses into
 * domain view responses through the mapper. Each mapped result is stored in the view config lookup
 * under the same type, id and deep link that were requested, so the lookup only gets entries for
 * successes. Failures and exceptions set a tag on the shared logger, write a debug entry and yield
 * null. The live-flag query reuses the same API call but reads the raw configuration, with no
 * mapping or caching.
 */
package com.pritebex.ballysports.networking.repositories.view

import api.remote.ViewConfigApi
import web.WebPageUrlBuilder
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.mappers.ViewConfigurationMapper
import dispatchers.IoDispatcher
import app.market.DomainViewResponse
import kotlinx.coroutines.withContext
import logging.Log
import logging.Logger
import viewconfig.ViewConfigLookup
import views.ViewRepository

class ViewConfigurationRepository(
    private val ioDispatcher: IoDispatcher,
    private val api: ViewConfigApi,
    private val viewConfigMapper: ViewConfigurationMapper,
    private val viewConfigHolder: ViewConfigLookup,
    webPageUrlBuilder: WebPageUrlBuilder,
) : ViewRepository {

    override suspend fun fetchViewConfig(
        type: ViewConfigType,
        id: String?,
        deepLink: String?,
    ): DomainViewResponse? {
        return withContext(ioDispatcher) {
            val data = api.fetchViewConfiguration(type, id, deepLink)
            val result = when (val response = data.apiResponse) {
                is ApiResponse.Success<ViewConfiguration> -> viewConfigMapper.mapSuccess(response.data)
                is ApiResponse.Failure -> {
                    Logger.logger.setTag("ViewConfigurationMapper")
                    Log.debug()

                    null
                }

                is ApiResponse.Exception -> {
                    Logger.logger.setTag("ViewConfigurationMapper")
                    Log.debug()

                    null
                }
            }

            // Only successfully mapped configurations are cached.
            result?.let {
                // Indexed assignment into the lookup, keyed by the three request arguments.
                viewConfigHolder[type, id, deepLink] = it
            }

            result
        }
    }

    // Looks up the "Live" tab group across all primary content and returns its live-fixture flag.
    suspend fun fetchLiveHasLiveFixtureFlag(): Boolean? = withContext(ioDispatcher) {
        val data = api.fetchViewConfiguration(ViewConfigType.LIVE, null, null)
        when (val response = data.apiResponse) {
            is ApiResponse.Success<ViewConfiguration> -> {
                // Searches the tab groups of all primary content in order and takes the first tab
                // named exactly "Live". A missing section list, primary content, matching tab or
                // flag gives null, as do Failure and Exception through the else branch.
                response.data.sections?.primaryContent
                    ?.asSequence()
                    ?.flatMap { content ->
                        content.tabsGroup?.asSequence() ?: emptySequence()
                    }
                    ?.firstOrNull { tab -> tab.name == "Live" }
                    ?.hasFixturesWithLiveMarkets
            }

            else -> null
        }
    }
}
