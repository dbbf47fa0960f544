/*
 * Maps a winning-margin selection: the base domain selection takes the specifier line as its name,
 * for example 1.5 becomes "1.5", and a copy then replaces the description and adds the parsed
 * margin limits.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import app.domain2.DomainEventSelection
import app.domain2.DomainWinningMargin
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4

internal class WinningMarginSelectionMapper(
    private val market: MarketFragment,
    private val status: FixtureStatus,
    private val mapper: WinningMarginMapper,
) : Function1<Selection4, DomainEventSelection> {
    /**
     * winningMargin is always a DomainWinningMargin, even when the selection has no margin; in
     * that case both of its limits are null.
     */
    override fun invoke(selection: Selection4): DomainEventSelection =
        selection.toDomainMarket(
            market.id,
            market.status,
            status,
            market.type,
            market.specifier.line?.toString(),
            market.fixtureId
        ).copy(
            description = selection.description,
            winningMargin = selection.winningMargin.let { margin ->
                // Limits are read as integers, falling back to a truncated decimal
                DomainWinningMargin(
                    lowerLimit = margin?.lowerLimit.toString().run {
                        // A null margin or limit prints as "null", which parses as neither number
                        // and gives null; "3" gives 3, "2.5" gives 2 and "-1.5" gives -1.
                        this.toIntOrNull() ?: toDoubleOrNull()?.toInt()
                    },
                    upperLimit = margin?.upperLimit.toString().run {
                        // The upper limit uses the same parse, so the two limits can come out null
                        // independently.
                        this.toIntOrNull() ?: toDoubleOrNull()?.toInt()
                    }
                )
            }
        )
}
