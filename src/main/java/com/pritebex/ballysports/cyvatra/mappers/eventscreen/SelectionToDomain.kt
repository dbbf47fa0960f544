/*
 * Converts a Selection4 into a DomainEventSelection, or into null when the selection has no odds.
 * It gathers DomainOdds, a JalvedorSelection keyed by the event, selection and market ids, the
 * matching DomainMarketType and DomainSelectionType, and a combined status. It also builds a
 * display label from the optional SpecifierLineData, chosen by the market type's ordinal and by
 * the specifier line and index. Without specifier data, both label and market type are null.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain.model2.DomainOdds
import app.domain2.DomainEventSelection
import app.matchday.graphql.Selection4
import app.scoreboard.OrderedProviders
import app.scoreboard.SpecifierLineData
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.launchdarkly.sdk.android.S_2
import java.util.Locale
import kotlin.math.absoluteValue

internal class SelectionToDomain(
    private val orderedProviders: OrderedProviders,
    private val eventId: String,
    private val specifierLineData: SpecifierLineData?,
    private val fixtureStatus: FixtureStatus,
    private val status: Status
) : Function1<Selection4, Any?> {

    override fun invoke(selection: Selection4): Any? {
        // Everything hangs off selection.odds: if it is null the whole result is null, not a
        // selection with zero odds.
        return selection.odds?.let {
            // Missing raw odds fall back to 0 rather than failing, so odds data without a value
            // still maps.
            val decimalOdds = it.odds?.let { value -> d_2.K(value) } ?: 0L

            val presentationOdds = with(orderedProviders) {
                it.presentationOdds?.let(PresentationOddsToDomain)
            }

            val odds = DomainOdds(
                odds = decimalOdds,
                presentationOdds = presentationOdds
            )
            // This is the same conversion as decimalOdds; the jalvedor stores this copy.
            val oddsStringLong = it.odds?.let { value -> d_2.K(value) } ?: 0L

            val jalveDorSelection = JalvedorSelection(
                fixtureId = eventId,
                selectionId = selection.id,
                marketId = it.marketId,
                odds = oddsStringLong
            )
            // The domain market type is found by comparing enum names without regard to case; no
            // match or no specifier data gives null.
            val marketType = specifierLineData?.marketType?.let { typeOfMarketType ->
                DomainMarketType.values()
                    .find { it.name.equals(typeOfMarketType.name, ignoreCase = true) }
            }
            val selectionTypeCode = selection.type.name
            val selectionType = DomainSelectionType.findSelectionType(selectionTypeCode)
            val participantName = selection.participant?.name

            val selectionStatus = selection.status
            // The combined status takes the odds built above along with the fixture, held and
            // selection statuses, so it has to come after the odds.
            val selectionStatusString =
                S_2.r(fixtureStatus, status, selectionStatus, odds)

            val specifierLine = specifierLineData?.specifierLine
            val specifierIndex = specifierLineData?.index
            // Ordinals 0 and 29 share the signed handicap rule. Ordinals 3, 12 and 13 show the
            // specifier's selection description, and 15 adds an O or U prefix. Every other type
            // gets a sign by index. Reordering the enum changes which rule applies.
            val selectionFormat = specifierLineData?.let {
                // Branches keyed by MarketType ordinal
                when (it.marketType.ordinal) {
                    0, 29 -> {
                        val plus = "+"
                        val minus = "-"
                        if (specifierLine != null) {
                            // A negative line keeps its own text at index 0 and shows as +n
                            // elsewhere, so -n becomes "+n" at index 1.
                            if (specifierLine < 0) {
                                if (specifierIndex == 0) {
                                    specifierLine.toString()
                                } else {
                                    "$plus${specifierLine.absoluteValue}"
                                }
                            } else if (specifierLine >= 0) {
                                // A zero or positive line n gives "+n" at index 0 and "-n"
                                // otherwise; a null index counts as not 0.
                                if (specifierIndex == 0) {
                                    "$plus$specifierLine"
                                } else {
                                    "$minus$specifierLine"
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    // Types 3, 12 and 13 use the specifier's selection description unchanged apart
                    // from the upper-casing below.
                    3 -> it.selectionDescription
                    12 -> it.selectionDescription
                    13 -> it.selectionDescription
                    15 -> {
                        specifierLine?.let { line ->
                            val overLabel = SelectionType.OVER
                            // Only a selection type equal to SelectionType.OVER gets "O "; any
                            // other gets "U ", so line n shows as "O n" or "U n".
                            val prefix = if (it.selectionType == overLabel) "O " else "U "
                            "$prefix$line"
                        }
                    }

                    else -> {
                        // Line n shows as "+n" at index 0 and "-n" at any other index.
                        specifierLine?.let { line ->
                            val plus = "+"
                            val minus = "-"
                            if (specifierIndex == 0) "$plus$line" else "$minus$line"
                        }
                    }
                }
            }

            // Locale.ROOT keeps upper-casing independent of the device locale, so "o 2.5" becomes
            // "O 2.5" everywhere.
            val finalLabel = selectionFormat?.uppercase(Locale.ROOT)
            val description = selection.description
            val presentationOdds1 = odds.presentationOdds
            DomainEventSelection(
                jalveDorSelection,
                participantName,
                description,
                type = selectionType,
                combinedSelectionStatus = selectionStatusString,
                marketType = marketType,
                label = finalLabel,
                presentationOdds = presentationOdds1
            )
        }
    }
}
