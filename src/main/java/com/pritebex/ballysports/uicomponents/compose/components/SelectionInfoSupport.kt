package com.pritebex.ballysports.uicomponents.compose.components

import app.layout3.Market
import app.layout3.OddsViewState
import app.layout3.SameGameParlay
import app.layout3.SameGameParlaySelection
import app.layout3.Simple
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import odds.OddsChanges

// A selection row's values, read from its market (Market, Simple, SameGameParlay) under the names
// the selection views use.

/** A suspended, closed or unavailable market cannot be opened. */
internal val Market.isDisabled: Boolean
    get() = status != null && status != DomainMarketStatus.OPEN

internal val Market.hasCashout: Boolean get() = isCashoutEnabled

internal val Market.odds: OddsViewState? get() = oddsViewState

internal val Market.fixtureDescription: String? get() = fixtureName

/** The legs of a same game parlay; other selections have none. */
internal val Market.legs: List<SameGameParlaySelection>? get() = (this as? SameGameParlay)?.selections

internal val Simple.selectionName: String? get() = selectionLabel

internal val Simple.marketStatus: DomainMarketStatus? get() = status

internal val Simple.marketName: String? get() = marketLabel

/**
 * The odds in the chosen format: the server's presentation string for that format, else the
 * decimal odds (held in thousandths). A price that moved since (the selection's odds change, from
 * the odds feed) is shown in place of the one the bet was offered at.
 */
internal fun OddsViewState.formattedOdds(oddsFormat: OddsFormatOptions, oddsChanges: OddsChanges): String {
    val newOdds = oddsChanges.oddsUpdate?.newOdds
    val shown = newOdds?.presentationOdds ?: presentationOdds
    val presented = when (oddsFormat) {
        OddsFormatOptions.AMERICAN -> shown?.american
        OddsFormatOptions.DECIMAL -> shown?.decimal
        OddsFormatOptions.FRACTIONAL -> shown?.fractional
    }
    return presented ?: (newOdds?.odds ?: odds)?.let { String.format("%.2f", it / 1000.0) } ?: ""
}
