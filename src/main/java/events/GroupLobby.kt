package events

import app.ui.core.Choice

/**
 * The lobby of a group (competition), optionally scrolled to one event.
 */
data class GroupLobby(val groupName: String, val eventId: String? = null) : Choice
