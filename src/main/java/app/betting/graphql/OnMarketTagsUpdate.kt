/*
 * Wraps a single MarketTagsUpdateFragment and, unlike most neighbouring classes, has no typename
 * field.
 */
package app.betting.graphql

import app.matchday.graphql.MarketTagsUpdateFragment

data class OnMarketTagsUpdate(val marketTagsUpdateFragment: MarketTagsUpdateFragment)
