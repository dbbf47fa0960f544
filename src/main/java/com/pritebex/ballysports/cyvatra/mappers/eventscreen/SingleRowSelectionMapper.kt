package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import app.domain2.DomainEventSelection
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4
import java.util.Locale

internal class SingleRowSelectionMapper(
    private val market: MarketFragment,
    private val status: FixtureStatus,
    private val mapper: SingleRowMapper,
    private val defaultName: String?,
) : Function1<Selection4?, DomainEventSelection?> {
    override fun invoke(selection: Selection4?): DomainEventSelection? =
        selection?.let { sel ->
            market.run {
                // For three-way handicap, the name joins the formatted description and defaultName
                // with a space, so "+1" and "Home" give "+1 HOME".
                val descriptAsName = type == MarketType.THREE_WAY_HANDICAP
                val name = if (descriptAsName) {
                    sel.formattedDescription + " " + defaultName
                } else {
                    // For other types the name falls back from defaultName to the participant name
                    // and then to the description.
                    val draw = sel.participant
                    // For occurrence-number markets, a NO_WINNER selection shows DRAW and any
                    // other selection shows the participant name, which is null when there is no
                    // participant.
                    if (type == MarketType.OCCURRENCE_NUMBER) {
                        if (sel.type == SelectionType.NO_WINNER) {
                            "DRAW"
                        } else {
                            draw?.name
                        }
                    } else defaultName ?: (draw?.name ?: sel.description)
                }
                // The id comes from the selection's marketId, not market.id, and uppercasing with
                // Locale.ROOT keeps the name the same on every device locale.
                sel.toDomainMarket(
                    sel.marketId,
                    market.status,
                    this@SingleRowSelectionMapper.status,
                    market.type,
                    name?.uppercase(Locale.ROOT),
                    market.fixtureId
                )
            }
        }
}
