/*
 * Holds two pieces of UI state beside an overlay controller: which page overlay is shown, starting
 * hidden, and which parent group a popup shows, where null means no popup. Each mutable flow has a
 * read-only view.
 */
package livestream

import app.eventscreen.HiddenState
import app.eventscreen.ScreenVisibility
import app.screen.PageSwitcherController
import app.domain3.DomainParentGroup
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScreenOverlayStates(
    val screenOverlayController: ScreenOverlayController,
) : PageSwitcherController {
    // -- Page visibility
    val overlayState = MutableStateFlow<ScreenVisibility>(HiddenState.INSTANCE)
    val overlayStateFlow = overlayState.asStateFlow()

    // -- Popup visibility
    val dialogState = MutableStateFlow<DomainParentGroup?>(null)
    val dialogStateFlow = dialogState.asStateFlow()
}
