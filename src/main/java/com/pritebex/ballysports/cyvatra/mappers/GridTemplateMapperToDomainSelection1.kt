/*
 * Builds a domain event selection from a GraphQL selection, combining it with fixture, market and
 * specifier context fixed at construction. The odds object feeds the jalvedor entry, the combined
 * status and the presentation odds, while the specifier line supplies the market specifier id,
 * domain market type and display label. Because the class implements the function type, an
 * instance can be passed wherever a Selection4-to-selection function is expected.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.jalvedor.prepacks.SelectionLabelBuilder as GridTemplateMapper
import app.jalvedor.prepacks.SpecifierLineData
import app.domain.model2.DomainOdds
import app.domain.model2.DomainPresentationOdds
import app.domain2.DomainEventSelection
import app.matchday.graphql.Selection4
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.launchdarkly.sdk.android.S_2
import app.mapping4.MarketLabelFormatter

class GridTemplateMapperToDomainSelection1(
    private val selectionLabelBuilder: GridTemplateMapper,
    private val jalvedorId: String,
    private val specifierLine: SpecifierLineData?,
    private val fixtureStatus: FixtureStatus?,
    private val status: Status?,
    private val marketType: MarketType?,
) : (Selection4) -> DomainEventSelection? {
    /**
     * The jalvedorId given at construction becomes the jalvedor entry's fixtureId. The domain
     * market type is the first entry whose name matches the specifier line's type ignoring case,
     * or null.
     */
    override operator fun invoke(input: Selection4): DomainEventSelection? {
        // A selection with no odds object yields null, not a selection with empty odds.
        val odds = input.odds ?: return null
        val odds2 = odds.odds?.let { d_2.K(it) } ?: 0L
        // Presentation odds are copied only when present; otherwise the selection has none.
        val presentationOdds = odds.presentationOdds?.let {
            DomainPresentationOdds(
                decimal = it.decimal,
                fractional = it.fractional,
                american = it.american
            )
        }
        val odds3 = DomainOdds(odds = odds2, presentationOdds = presentationOdds)
        // The jalvedor entry and the DomainOdds share odds2, so a missing value is 0L in both.
        return DomainEventSelection(
            jalvedorSelection = JalvedorSelection(
                fixtureId = jalvedorId,
                selectionId = odds.selectionId,
                marketId = input.marketId,
                odds = odds2
            ),
            participantName = input.participant?.name,
            description = input.description,
            marketSpecifierId = specifierLine?.marketSpecifierId,
            type = DomainSelectionType.findSelectionType(input.type.name),
            combinedSelectionStatus = S_2.r(
                fixtureStatus,
                status,
                input.status,
                odds3
            ),
            marketType = specifierLine?.marketType?.let { inputValue ->
                DomainMarketType.entries.firstOrNull { it.name.equals(inputValue.name, ignoreCase = true) }
            },
            label = when (marketType) {
                // This choice uses the market type given at construction, but inside the else
                // branch the specifier line's own type decides. For a three-way handicap, a
                // missing specifier line is formatted as 0.0 and the label is not uppercased; in
                // every other case a null specifier line gives a null label.
                MarketType.THREE_WAY_HANDICAP ->
                    MarketLabelFormatter.formatScoreRange(score = specifierLine?.specifierLine ?: 0.0)

                else -> specifierLine?.let { line ->
                    // Branches follow the ordinals of another version of the market type; over/under goes by its name
                    when (line.marketType.ordinal) {
                        // The label is O for an OVER selection type, else U, followed by the line:
                        // 2.5 on an OVER gives O 2.5. A missing line gives a null label.
                        MarketType.OVER_UNDER.ordinal ->
                            line.specifierLine?.let {
                                (if (line.selectionType == SelectionType.OVER) "O " else "U ") + it
                            }

                        // These ordinals show the selection description unchanged apart from
                        // uppercasing.
                        3, 12, 13 ->
                            line.selectionDescription

                        else -> selectionLabelBuilder.formatLabel(
                            line = line.specifierLine,
                            participantName = line.participantName,
                            homeParticipantMap = line.homeParticipantMap,
                            type = line.selectionType
                        )
                    }
                }?.uppercase()
            },
            presentationOdds = odds3.presentationOdds
        )
    }
}
