package app.deeplink

import app.sports.SportsConfigLookup
import app.state5.SportDeepLinkHandler
import flows.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import managers.SportsModeManager

class SportsDeeplinkHandler(
    override val deeplinkDataHandler: DeepLinkActionMapper,
    val sportsUriNavigationHandler: SportsNavigationHandler,
    val sportsConfigProvider: SportsConfigLookup,
    override val sportsModeManager: SportsModeManager
) : SportDeepLinkHandler {

    /**
     * Starts at null; modeState exposes this same flow instance.
     */
    override val modeFlow: MutableStateFlow<Any?> = StateFlowFactory.create(null)
    val modeState: MutableStateFlow<Any?> = modeFlow

    /**
     * Opens a sports link: the first configured route whose path the link holds goes through the
     * navigation handler (requirements, then its UI effect). A null link or one no route matches opens nothing.
     */
    override suspend fun handleDeepLink(url: String?) {
        val route = sportsConfigProvider.findSportByName(url ?: return) ?: return
        sportsUriNavigationHandler.handleNavigation(route, url)
    }
}
