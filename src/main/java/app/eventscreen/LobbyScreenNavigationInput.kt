package app.eventscreen

import app.view3.QuickLinks

/**
 * Event and group navigation both receive the chosen BSEvent.
 */
data class LobbyScreenNavigationInput(
    val navigateToEvent: (BSEvent) -> Unit,
    val navigateFromQuickLink: (QuickLinks) -> Unit,
    val navigateToGroup: (BSEvent) -> Unit,
    val navigateToSettings: () -> Unit,
)
