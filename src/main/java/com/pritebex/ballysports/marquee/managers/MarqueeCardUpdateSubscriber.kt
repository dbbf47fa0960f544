/*
 * Merges the latest parlay items, market status update and fixture update into a card held in a
 * shared reference. Each source is applied only when it differs from the value remembered from the
 * previous call. The three last-value Refs and the card Ref persist between calls, so the caller
 * must pass the same instances each time for change detection to work. Items are applied first,
 * then market status, then fixture status or tags. Each step reads the card the previous step
 * wrote. A null input still counts as a change and is recorded, but leaves the card as it is.
 */
package com.pritebex.ballysports.marquee.managers

import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import app.matchday.graphql.MarketStatusUpdate
import kotlin.jvm.internal.Ref
import fixture.BaseFixture
import logging.Log
import marquee.MGP
import app.matchday.graphql.UpdatedUserParlayFragment
import app.betting.graphql.FixtureUpdates as FixturesUpdate

/**
 * Applies to the current card each of the combined updates that changed since the previous call
 * and returns the resulting card.
 */
internal suspend fun subscribeCardUpdate(
    lastItems: Ref.ObjectRef<List<UpdatedUserParlayFragment>?>,
    cardRef: Ref.ObjectRef<MGP>,
    provider: MGPSubscriptionsManager,
    lastMarket: Ref.ObjectRef<MarketStatusUpdate?>,
    lastFixture: Ref.ObjectRef<FixturesUpdate?>,
    items: List<UpdatedUserParlayFragment>?,
    marketUpdate: MarketStatusUpdate?,
    fixtureUpdate: FixturesUpdate?,
): MGP {
    // The comparison uses equals, so an equal list seen again on a later call is skipped.
    if (lastItems.element != items) {
        var card = cardRef.element
        if (items != null) {
            // The mapper works on lists, so a null soldeDor becomes an empty list and firstOrNull
            // keeps it null.
            card = card.copy(
                soldeDor = provider.soldeDorMapper.applyMarketStatuses(listOfNotNull(card.soldeDor), items).firstOrNull()
            )
        }
        cardRef.element = card
        // Stored after the card is written so the next call compares against what was applied.
        lastItems.element = items
    }
    if (lastMarket.element != marketUpdate) {
        var card = cardRef.element
        if (marketUpdate != null) {
            card = card.copy(
                soldeDor = card.soldeDor?.let {
                    // A null selection list becomes an empty one once any market update arrives.
                    it.copy(selections = it.selections?.map { selection ->
                        if (selection.jalvedorSelection.marketId == marketUpdate.marketId) {
                            // Only selections with a matching market id change. Status names match
                            // case-insensitively, and an unknown name keeps the old status.
                            selection.copy(
                                marketStatus = enumValues<DomainMarketStatus>().firstOrNull { it.name.equals(marketUpdate.status.name, true) } ?: selection.marketStatus
                            )
                        } else selection
                    } ?: emptyList())
                }
            )
        }
        cardRef.element = card
        lastMarket.element = marketUpdate
    }
    if (lastFixture.element != fixtureUpdate) {
        var card = cardRef.element
        if (fixtureUpdate != null) {
            // An update may carry a status fragment, a tags fragment, or neither. With neither,
            // scoreboards are remapped unchanged.
            val statusFragment = fixtureUpdate.onFixtureStatusUpdate?.fixtureStatusFragment
            val tagsFragment = fixtureUpdate.onFixtureTagsUpdate?.fixtureTagsFragment
            val fixtureStatus = statusFragment?.fixtureStatus?.let { status ->
                enumValues<DomainFixtureStatus>().firstOrNull { it.name.equals(status.name, true) }
            }
            val tags = tagsFragment?.fixtureTags
            // Tags without a matching domain tag are dropped; a report is made when none match.
            val fixtureTags = if (!tags.isNullOrEmpty()) {
                // Unlike statuses, tag names must match case-sensitively.
                tags.mapNotNull { tag -> enumValues<DomainFixtureTag>().firstOrNull { it.name == tag.name } }.also {
                    if (it.isEmpty()) {
                        val message = "Failed to transform, ${DomainFixtureTag::class.java} must be identical to $tags"
                        Log.tag("TransformUtils")
                        Log.w(message)
                    }
                }
            } else null
            // Status wins: a scoreboard matched by the status fragment's id gets no tags from the
            // same update. Each matched entry must be a BaseFixture, or the cast throws.
            card = card.copy(
                scoreboards = card.scoreboards?.map { fixture ->
                    if (statusFragment != null && fixture.fixtureId == statusFragment.fixtureId) {
                        (fixture as BaseFixture).withFixtureStatus(
                            fixtureStatus ?: fixture.fixtureStatus
                        )
                    } else if (tagsFragment != null && fixture.fixtureId == tagsFragment.fixtureId) {
                        (fixture as BaseFixture).withFixtureTags(
                            fixtureTags ?: fixture.fixtureTags
                        )
                    } else {
                        fixture
                    }
                }
            )
        }
        cardRef.element = card
        lastFixture.element = fixtureUpdate
    }
    // This is the card after all three steps, unchanged when no input differed from the last call.
    return cardRef.element
}
