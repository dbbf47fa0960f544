package app.deeplink

import app.sports.SportsConfigLookup
import app.state5.SportDeepLinkHandler
import flows.StateFlowFactory
import kotlinx.coroutines.flow.w_2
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
    override val modeFlow: w_2<Any?> = StateFlowFactory.create(null)
    val modeState: w_2<Any?> = modeFlow
}
