/*
 * Converts a fixtures GraphQL response into domain fixtures in three steps: unwrap the response,
 * map each fixture, then map each of its markets. Enum fields are matched by name, ignoring case,
 * and a name with no match leaves null. Null list entries are kept for edges and participants but
 * dropped for markets, tags and selections.
 */
package com.pritebex.ballysports.cyvatra.repositories

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.betting.graphql.Fixtures2
import app.domain.model.DomainParticipant
import app.domain.model.DomainSelection
import app.domain.model.DomainSelectionParticipant
import app.domain.model.DomainSimpleFixture
import app.domain.model2.DomainOdds
import app.domain.model2.DomainPresentationOdds
import app.market2.DomainMarket
import app.matchday.graphql.MarketFragment
import app.betting.graphql.SimpleFixture
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import com.apollographql.apollo.api.ApolloResponse
import com.launchdarkly.sdk.android.S_2
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import domain.fixtures.DomainFixtures

/**
 * The GetFixtures response as [DomainFixtures] (the mapping R8 kept as `S_2.E`): one fixture per
 * edge (null where the edge has no simple fixture), each with its markets and their selections (a selection's
 * names and participant too: the slip's row labels read them); fields are taken over where the response and
 * the domain classes share the name, enums by name. A response
 * without GetFixtures data gives null.
 */
internal fun S_2.E(response: ApolloResponse<*>): DomainFixtures? {
    // Null data, or data of another operation, returns null before any mapping. A null fixtures or
    // edges field still gives a DomainFixtures, holding null.
    val data = response.data as? Fixtures2.Data ?: return null
    // Edges keep their positions: a null edge, or one whose node is not a simple fixture, becomes
    // a null entry, so indices line up with the response.
    return DomainFixtures(data.fixtures?.edges?.map { it?.node?.onSimpleFixture?.toDomainSimpleFixture() })
}

/**
 * Each participant gets this fixture's fixtureId. A tag whose name matches no DomainFixtureTag is
 * dropped, so three tags with one unknown name become two. startDateTime stays null unless the
 * response value is a String. A null cashOutStatus matches no entry and gives null.
 */
private fun SimpleFixture.toDomainSimpleFixture() = DomainSimpleFixture(
    id = fixtureId,
    name = fixtureName,
    sportId = sportId,
    startDateTime = startDateTime as? String,
    status = DomainFixtureStatus.entries.find { it.name.equals(status.name, ignoreCase = true) },
    participants = participants?.map { participant ->
        participant?.let { DomainParticipant(id = it.participantId, homeParticipant = it.homeParticipant, name = it.participantName, fixtureId = fixtureId) }
    },
    markets = markets?.mapNotNull { it?.marketFragment?.toDomainMarket() },
    tags = tags?.mapNotNull { tag -> DomainFixtureTag.entries.find { it.name.equals(tag?.name, ignoreCase = true) } },
    cashoutStatus = DomainCashoutStatus.entries.find { it.name.equals(cashOutStatus?.name, ignoreCase = true) },
)

/**
 * The market type is matched by name, ignoring case, and stays null without a match. Market and
 * selection statuses both go through DomainMarketStatus.findMarketStatus. lastStatusUpdateTime is
 * stored as its toString text, and tags keep only the names of non-null tags.
 */
private fun MarketFragment.toDomainMarket() = DomainMarket(
    id = id,
    fixtureId = fixtureId,
    description = description,
    type = DomainMarketType.entries.find { it.name.equals(type.name, ignoreCase = true) },
    typeId = typeId,
    marketTypeId = marketTypeId,
    selections = selections.mapNotNull { selection ->
        selection?.let {
            // Odds are keyed by the selection's marketId and id. The raw odds go through d_2.K and
            // the presentation odds are copied field for field; each stays null when the response
            // lacks it.
            DomainSelection(
                id = it.id,
                description = it.description,
                participant = it.participant?.let { p -> DomainSelectionParticipant(p.id, p.name) },
                formattedDescription = it.formattedDescription,
                status = DomainMarketStatus.findMarketStatus(it.status?.name),
                odds = DomainOdds(
                    it.marketId, it.id, it.odds?.odds?.let(d_2::K),
                    it.odds?.presentationOdds?.let { odds -> DomainPresentationOdds(odds.decimal, odds.fractional, odds.american) },
                ),
            )
        }
    },
    status = DomainMarketStatus.findMarketStatus(status.name),
    lastStatusUpdateTime = lastStatusUpdateTime.toString(),
    outrightPositionDescription = outrightPositionDescription,
    tags = tags.mapNotNull { it?.name },
)
