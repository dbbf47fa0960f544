package support

import app.ui.core.Choice

/**
 * The fixture (event) screen opened on one market with one selection picked.
 */
data class FixtureDetails(val eventId: String, val marketId: String?, val selectionId: String?) : Choice
