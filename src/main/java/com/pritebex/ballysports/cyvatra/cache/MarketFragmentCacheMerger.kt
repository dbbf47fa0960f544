/*
 * Merges a full market update into the market fragment already in the cache. The cached fragment
 * keeps its identity fields, specifier and descriptive fields. The update fragment supplies every
 * field the copies below do not set, and also the specifier's __typename and the selection
 * presentation odds. Selections are matched by id between the two fragments. The finished fragment
 * is handed to the acceptCache callback instead of being returned, so the caller decides how it is
 * stored.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4
import app.matchday.graphql.Specifier2

class MarketFragmentCacheMerger {

    suspend fun mergeMarketUpdatedUpdate(
        marketFragment: MarketFragment,
        updateFragment: MarketFragment?,
        acceptCache: suspend (MarketFragment) -> Unit
    ) {
        // When updateFragment is null, acceptCache is never called and the cache stays as it was.
        if (updateFragment != null) {

            val id = marketFragment.id
            val specifier = marketFragment.specifier
            val specifier2 = updateFragment.specifier

            // All specifier values come from the cached market. Only __typename is taken from the
            // update.
            val updatedSpecifier = Specifier2(
                specifier2.__typename,
                specifier.id,
                specifier.description,
                specifier.line,
                specifier.raceToValue,
                specifier.lifetime,
                specifier.occurrenceType,
                specifier.occurrenceNumberInLifetime,
                specifier.occurrenceNumber,
            )

            val selections = mutableListOf<Selection4>()

            // Walks the cached selections, so the result keeps the cached order. Cached selections
            // that are null or have no matching id in the update are dropped. Update selections
            // that are missing from the cache are never added. Example: cached [A, B] and update
            // [B, C] yield just [B].
            for (selection in marketFragment.selections) {

                val updatedSelection = selection?.let { nullableSelection ->

                    val updatedSelection = updateFragment.selections.firstOrNull {
                        it?.id == nullableSelection.id
                    }

                    if (updatedSelection != null) {

                        // Keeps the cached odds, taking only the presentation odds from the incoming selection
                        val updatedOdds = nullableSelection.odds?.let { nullableOdds ->
                            updatedSelection.odds?.let { cachedOdds ->
                                nullableOdds
                                    .copy(
                                        presentationOdds = cachedOdds.presentationOdds?.copy(),
                                    )
                            }
                        }

                        // Starts from the update's selection, so any field not listed here keeps
                        // the update's value, while the listed fields take the cached values. If
                        // either side has null odds, updatedOdds is null and the merged selection
                        // loses its odds.
                        updatedSelection
                            .copy(
                                id = nullableSelection.id,
                                marketId = nullableSelection.marketId,
                                description = nullableSelection.description,
                                type = nullableSelection.type,
                                formattedDescription = nullableSelection.formattedDescription,
                                status = nullableSelection.status,
                                winningMargin = nullableSelection.winningMargin?.copy(),
                                participant = nullableSelection.participant?.copy(),
                                score = nullableSelection.score?.copy(),
                                odds = updatedOdds,
                                scorerCriterion = nullableSelection.scorerCriterion?.copy(),
                            )

                    } else {
                        null
                    }
                }

                if (updatedSelection != null) {
                    selections.add(updatedSelection)
                }
            }

            // Applies the same rule at market level: the listed fields and the specifier come from
            // the cache, the selections are the matched list built above, and anything else comes
            // from updateFragment.
            val updatedMarket = updateFragment
                .copy(
                    id = id,
                    fixtureId = marketFragment.fixtureId,
                    description = marketFragment.description,
                    type = marketFragment.type,
                    marketTypeId = marketFragment.marketTypeId,
                    typeId = marketFragment.typeId,
                    status = marketFragment.status,
                    specifier = updatedSpecifier,
                    outrightPositionDescription = marketFragment.outrightPositionDescription,
                    selections = selections,
                    tags = marketFragment.tags,
                )

            // In MarketUpdateCacheMerger this callback is merge, which writes the fragment under
            // Market:<id>.
            acceptCache(updatedMarket)
        }
    }
}
