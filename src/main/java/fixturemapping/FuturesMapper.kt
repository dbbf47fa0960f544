package fixturemapping

import app.betting.graphql.ViewData4
import app.mapping4.MarketLabelFormatter
import com.apollographql.apollo.api.ApolloResponse
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager
import domain.market.FuturesLayout
import domain.market.MarketTemplateRowData

/**
 * FuturesRepository's mapper: each market of each futures fixture becomes one FuturesLayout, a row per
 * open selection with its participant (the body R8 left in SwitchingFlowCollector's branch 5). The
 * market name is its description joined with the outright position (MarketLabelFormatter's
 * joinWithDash); fixtures and selections keep the server's order (the query sorts by start time; R8's
 * two comparators there are not recoverable).
 */
class FuturesMapper(
    val participantManager: ParticipantConfigurationManager,
) {

    /**
     * A response with an exception calls [onCacheMiss] and maps to null; fixtures without markets add
     * nothing.
     */
    fun map(response: ApolloResponse<ViewData4>, onCacheMiss: () -> Any?): List<FuturesLayout>? {
        if (response.exception != null) {
            onCacheMiss()
            return null
        }
        val fixtures = response.data?.view?.fixtureSearch?.fixtures?.edges
        return fixtures?.mapNotNull { fixture ->
            val simpleFixture = fixture?.node?.simpleFixture
            val markets = simpleFixture?.markets?.mapNotNull { it?.marketFragment }
            markets?.map { market ->
                val fixtureName = simpleFixture.name
                val marketType = DomainMarketType.fromValue(null, market.type.name)
                val marketName = MarketLabelFormatter.joinWithDash(
                    market.description,
                    market.outrightPositionDescription
                ) ?: ""
                val rows = ArrayList<MarketTemplateRowData>()
                // Null selections and selections that are not open are left out.
                val openSelections = market.selections
                    .mapNotNull { selection ->
                        selection?.toDomainMarket(
                            marketId = market.id,
                            marketStatus = market.status,
                            fixtureStatus = FixtureStatus.NOT_STARTED,
                            marketType = market.type,
                            fixtureId = market.fixtureId,
                            type = selection.description,
                        )
                    }
                    .filter { it.combinedSelectionStatus == DomainMarketStatus.OPEN }
                val participants = openSelections.map {
                    participantManager.findParticipant(it.participantName.orEmpty())
                }
                // Logos are only shown when the participants don't all share the first one's logo.
                val showLogos = participants.any {
                    it.logo?.url != participants.firstOrNull()?.logo?.url
                }
                for (selection in openSelections) {
                    val participant = participantManager.findParticipant(selection.participantName.orEmpty())
                    // With logos hidden, every row of this market gets a null logo.
                    val logoUrl = if (showLogos) participant.logo?.url else null
                    rows.add(
                        MarketTemplateRowData(
                            marketType,
                            participant.fullName,
                            logoUrl = logoUrl,
                            selections = listOf(selection),
                        )
                    )
                }
                FuturesLayout(
                    title = fixtureName,
                    controllerId = market.id,
                    // Tags match enum names ignoring case; a name with no matching enum is dropped.
                    marketTags = market.tags.mapNotNull { tag ->
                        DomainMarketTag.values().firstOrNull { it.name.equals(tag?.name, ignoreCase = true) }?.name
                    },
                    selections = rows,
                    marketName = marketName,
                )
            }
        }?.flatten()
    }
}
