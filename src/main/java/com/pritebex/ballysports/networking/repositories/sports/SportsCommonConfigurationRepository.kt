/*
 * Loads two JSON assets from the assets base URL on the injected IO dispatcher and turns the
 * ApiResponse wrapper into app state objects. fetchDisclaimer maps the decoded DisclaimerResponse
 * into a DomainDisclaimerResponse with Text fields. fetchSportsRoutes turns a map keyed by route
 * path into a list of SportsRouteData2, resolving string fields to enum entries. Both build a GET
 * request through configApi.network and share one three-way outcome: success data, an error state
 * carrying the message of a WHGError.SingleError, or an exception state carrying the exception's
 * message. No state is kept between calls.
 */
package com.pritebex.ballysports.networking.repositories.sports

import analytics.appsflyer.AppsFlyerListener
import api.ApiRequest
import api.remote.BaseUrlApi
import api.remote.SportsRouteMapTypeToken
import app.compliance.DomainDisclaimerResponse
import app.config10.SportsRouteNavigationEntries
import app.state2.ErrorResult
import app.state2.ExceptionResult
import app.state2.FetchState
import app.state2.SuccessState
import app.state2.ErrorState
import app.state2.ExceptionState
import environment.assetsBaseUrl
import app.state2.RoutesState
import app.state2.SportsRouteData2
import app.state2.SuccessListResult
import com.pritebex.ballysports.models.data.compliance.api.DisclaimerResponse
import com.pritebex.ballysports.models.data.configuration.sports.SportsNavigationRequirement
import com.pritebex.ballysports.models.data.configuration.sports.SportsRouteData
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import configuration.CommonConfigurationRepository
import configuration.ConfigApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SportsCommonConfigurationRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val configApi: ConfigApi,
    private val routeMapper: AppsFlyerListener
) : CommonConfigurationRepository {

    override suspend fun fetchDisclaimer(): FetchState? = withContext(ioDispatcher) {
        val config = configApi
        // The path is appended straight onto assetsBaseUrl with no separator inserted, so that
        // base value must already end with a slash.
        val url = "${config.baseUrls.assetsBaseUrl}assets/common/native/disclaimer.json"
        val request = ApiRequest(method = RequestType.GET)
        val apiResponse = config.network.create(
            url,
            request,
            DisclaimerResponse::class.java
        )
        val disclaimer = apiResponse.apiResponse
        // The when is the last expression of the withContext block, so its value is what the
        // method returns.
        when (disclaimer) {
            is ApiResponse.Success -> {
                SuccessState(
                    DomainDisclaimerResponse(
                        title = Text(string = disclaimer.value.title),
                        description = Text(string = disclaimer.value.description)
                    )
                )
            }

            is ApiResponse.Failure -> {
                // Only a SingleError is turned into an error state; any other WHGError makes the
                // safe cast yield null, and the method then returns null instead of a state.
                val singleError = disclaimer.value as? WHGError.SingleError
                singleError?.let { ErrorState(it.message) }
            }

            is ApiResponse.Exception -> {
                ExceptionState(disclaimer.value.message)
            }
        }
    }

    override suspend fun fetchSportsRoutes(): RoutesState? = withContext(ioDispatcher) {
        val config = configApi
        val url = "${config.baseUrls.assetsBaseUrl}assets/common/native/sports/deeplinks/routes.json"
        val request = ApiRequest(method = RequestType.GET)
        // A Class object cannot carry the type arguments of Map<String, SportsRouteData> because
        // of erasure, so the token's full Type is passed for decoding.
        val type = SportsRouteMapTypeToken().type
        val apiResponse = config.network.create<Map<String, SportsRouteData>>(
            url = url,
            request = request,
            type = type,
        )
        val routes = apiResponse.apiResponse

        when (routes) {
            is ApiResponse.Success -> {
                val list = ArrayList<SportsRouteData2>()
                // Output order follows the map's key iteration order, and the lookup is typed
                // nullable, so every field below is read through safe calls.
                routes.value.keys.forEach { routeName ->
                    val routeData = routes.value[routeName]
                    val navigationType =
                        SportsRouteNavigationEntries.entries.firstOrNull { it.navigationType == routeData?.navigationType }
                    val pattern = routeData?.pattern
                    // A null or empty requires gives null. Otherwise each string is matched to a
                    // constant by name, ignoring case, and the first match wins. Strings matching
                    // no constant are dropped and duplicates are kept, so two unknown strings
                    // yield an empty list, not null.
                    val requires = if (routeData?.requires?.isNotEmpty() == true) {
                        val requiresList = ArrayList<SportsNavigationRequirement>()
                        routeData.requires.forEach { requirement ->
                            for (value in SportsNavigationRequirement.values()) {
                                if (value.name.equals(requirement, ignoreCase = true)) {
                                    requiresList.add(value)
                                    break
                                }
                            }
                        }
                        requiresList
                    } else {
                        null
                    }
                    list.add(
                        SportsRouteData2(
                            path = routeName,
                            navigationType = navigationType,
                            pattern = pattern,
                            requires = requires
                        )
                    )
                }
                SuccessListResult(list)
            }

            is ApiResponse.Failure -> {
                val error = routes.value as? WHGError.SingleError
                // As with the disclaimer, a failure that is not a SingleError makes this branch,
                // and so the method, return null.
                error?.let { ErrorResult(it.message) }
            }

            is ApiResponse.Exception -> {
                ExceptionResult(routes.value.message)
            }
        }
    }
}
