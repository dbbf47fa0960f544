/*
 * Turns a casino deeplink string into a DeepLinkRoute and sends it to
 * DeepLinkActionMapper.dispatch as DeepLinkData. handleCasinoDeepLink picks the payload for each
 * group of routes: the route's parameter, the full link, or nothing. dispatchRoute is the only
 * exit.
 */
package com.pritebex.ballysports.domain.managers.deeplink

import app.deeplink.DeepLinkActionMapper
import app.destination.DeepLinkData
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute.*

class CasinoDeeplinkHandler(
    private val deeplinkDataHandler: DeepLinkActionMapper,
    private val deeplinkHelper: DeeplinkHelper
) {

    suspend fun handleCasinoDeepLink(deeplink: String) {
        // A link that matches no route is dropped and nothing is dispatched.
        val route = DeepLinkRoute.findDeepLinkRoute(deeplink) ?: return

        when (route) {
            GAME_LAUNCH,
            GAME_DETAILS,
            PROMOS_CASINO -> {
                // Forward the route's parameter
                val params = DeepLinkRoute.extractRouteParam(deeplink, route)
                dispatchRoute(route = route, extra = params)
            }

            CASINO_SEARCH,
            CASINO_SLOTS,
            CASINO_LIVE,
            CASINO_JACKPOTS,
            CASINO_CATEGORY_FAVOURITES,
            OPEN_CASINO_CATEGORY,
            CASINO_PROVIDER_LIST,
            CASINO_PROVIDER -> {
                // A null tabKey is checked as an empty key. If the route is not a bottom tab, any
                // of these eight routes is sent as OPEN_CASINO_CATEGORY. Its parameter is then
                // read with OPEN_CASINO_CATEGORY's rules, not the original route's.
                if (deeplinkHelper.isBottomNavigationTab(route.tabKey.orEmpty())) {
                    dispatchRoute(route = route)
                } else {
                    // Not a bottom navigation tab: open it as a casino category
                    val params = DeepLinkRoute.extractRouteParam(
                        deeplinkUrl = deeplink,
                        route = OPEN_CASINO_CATEGORY
                    )
                    dispatchRoute(
                        route = OPEN_CASINO_CATEGORY,
                        extra = params
                    )
                }
            }

            CASINO_HOME,
            CASINO_CATEGORY_VIEW_ALL,
            CASINO_PROVIDER_VIEW_ALL -> {
                // Forward the full deeplink
                dispatchRoute(route = route, uri = deeplink)
            }

            else -> Unit
        }
    }

    // uri and extra default to null, so each call fills only the field its branch needs.
    private suspend fun dispatchRoute(route: DeepLinkRoute, uri: String? = null, extra: String? = null) {
        deeplinkDataHandler.dispatch(DeepLinkData(route, uri, extra))
    }
}
