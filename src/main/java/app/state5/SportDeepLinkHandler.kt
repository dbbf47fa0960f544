package app.state5

import app.deeplink.DeepLinkActionMapper
import kotlinx.coroutines.flow.MutableStateFlow
import managers.SportsModeManager

/**
 * Routes sports deep links (implemented by app.deeplink.SportsDeeplinkHandler): Kambi links go out
 * on [modeFlow] for the web sportsbook, other routes through [deeplinkDataHandler].
 */
interface SportDeepLinkHandler {
    val deeplinkDataHandler: DeepLinkActionMapper
    val sportsModeManager: SportsModeManager
    val modeFlow: MutableStateFlow<Any?>
    suspend fun handleDeepLink(url: String?)
}
