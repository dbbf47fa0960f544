package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket

internal class CorrectScoreSelectionMapping(
    private val marketData: MarketFragment,
    private val fixtureStatus: FixtureStatus
) : Function1<Selection4?, Any?> {
    override fun invoke(selection: Selection4?): Any? {
        var selectionText: String?
        var result = selection?.let {
            val marketId = marketData.id
            selectionText = null
            val marketName = it.description
            // With no description but a score present, the label is built from the score: home 2
            // and away 1 gives "2 - 1", and a missing side becomes empty, giving "2 - ".
            if (marketName == null && it.score != null) {
                selectionText =
                    StringBuilder().append(it.score?.homeScore ?: "").append(" - ").append(it.score?.awayScore ?: "").toString()
            }
            it.toDomainMarket(
                marketId = marketId,
                marketStatus = marketData.status,
                fixtureStatus = fixtureStatus,
                marketType = marketData.type,
                marketName = marketName ?: selectionText,
                fixtureId = marketData.fixtureId,
                score = it.score
            )
        }
        return result
    }
}
