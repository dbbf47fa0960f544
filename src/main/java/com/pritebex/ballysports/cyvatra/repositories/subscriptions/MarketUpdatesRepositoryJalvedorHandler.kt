package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain.model2.DomainOdds
import app.domain.model2.DomainPresentationOdds
import app.betting.graphql.MarketUpdates
import odds.OddsUpdate

/**
 * Merging always runs first, even when no selection is present. The jalvedor odds are published
 * afterwards.
 */
internal suspend fun MarketUpdatesRepository.handleJalvedorUpdate(update: MarketUpdates) {
    merger.mergeMarketUpdate(update)
    // Maps the merged update into the odds shown on the jalvedor; no selection data yields null
    val selectionUpdate = update.onSelectionOddsUpdate?.selectionOddsUpdateFragment
    var mappedUpdate: OddsUpdate? = null
    if (selectionUpdate != null) {
        val selection = selectionUpdate
        val odds = selection.odds
        val value = odds.odds
        // A missing odds value stays null instead of failing the update.
        val decimalValue = if (value != null) d_2.K(value) else null
        val presentation = odds.presentationOdds
        // This stays null when the update carries no presentation formats.
        var presentationOdds: DomainPresentationOdds? = null
        if (presentation != null) {
            presentationOdds = DomainPresentationOdds(
                american = presentation.american,
                decimal = presentation.decimal,
                fractional = presentation.fractional,
            )
        }
        mappedUpdate = OddsUpdate(selection.selectionId, DomainOdds(odds = decimalValue, presentationOdds = presentationOdds))
    }
    // This is written on every update, so one without a selection clears the previously published
    // odds to null.
    updatesState.value = mappedUpdate
}
