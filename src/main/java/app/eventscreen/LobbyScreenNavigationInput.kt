package app.eventscreen

/**
 * Event and group navigation receive the chosen event id, quick links their link.
 */
data class LobbyScreenNavigationInput(
    val navigateToEvent: (String?) -> Unit,
    val navigateFromQuickLink: (String?) -> Unit,
    val navigateToGroup: (String?) -> Unit,
    val navigateToSettings: () -> Unit,
)
