package app.matchday.graphql

import j4.L_2

/**
 * Identifies the removed market together with its fixture; all three fields are non-null.
 */
data class MarketDeletedUpdateFragment(val typename: String, val marketId: String, val fixtureId: String) : L_2
