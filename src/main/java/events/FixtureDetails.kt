package events

import app.ui.core.Choice

/**
 * The fixture (event) screen, optionally opened on one market.
 */
data class FixtureDetails(val eventId: String, val marketId: String? = null) : Choice
