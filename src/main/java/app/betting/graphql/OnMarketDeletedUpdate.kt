/*
 * Wraps one market-deleted fragment; equality and copy come from that field.
 */
package app.betting.graphql

import app.matchday.graphql.MarketDeletedUpdateFragment

data class OnMarketDeletedUpdate(
    val marketDeletedUpdateFragment: MarketDeletedUpdateFragment
)
