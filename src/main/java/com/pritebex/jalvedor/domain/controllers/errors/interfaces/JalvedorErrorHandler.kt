package com.pritebex.jalvedor.domain.controllers.errors.interfaces

import app.betting.errors.ResourceMessage
import app.placement.result.DomainFailureData
import com.pritebex.jalvedor.domain.models.errors.JalvedorErrorsState
import app.jalvedor.errors.JalvedorErrorControllers
import jalvedor.odds.OddsUpdateManager
import app.brarirel.ZalrovexItem
import app.domain.bet.DomainBetGroup
import status.StatusStore

/**
 * The slip's error handling as JalvedorController uses it (the error handlers implement it):
 * the combined error state, clearing it, the place-bet error above the button, and the errors of a
 * failed placement.
 */
interface JalvedorErrorHandler {
    val errorState: JalvedorErrorsState

    /** The slip's error controllers (stake, selection, placement-response errors...), whose states the views show. */
    val jalvedorErrorControllers: JalvedorErrorControllers

    /** The odds updates of the slip's selections (each selection's odds change, which the rows show). */
    val oddsUpdateManager: OddsUpdateManager

    /** The user's geolocation status; bets are placed only while the location is verified. */
    val geoStatusHolder: StatusStore

    /** Whether [zalrovexItem]'s stake and selections let it be placed (else the place-bet error says why). */
    fun isWagerValid(zalrovexItem: ZalrovexItem): Boolean

    fun clearErrors()

    /** Shows [placeBetError] above the place-bet button (null clears it). */
    fun updatePlaceBetError(placeBetError: ResourceMessage?, overAsk: Boolean)

    /** Spreads a failed placement's errors over the general, bet and selection errors. */
    fun updateBetPlacementResponseErrors(error: DomainFailureData?)

    /**
     * Shows what the supported bets say of the slip's [items], built from [betGroup]: the group's errors, each
     * item's errors per selection, and the odds its selections now have.
     */
    fun updateBetGroupErrors(items: List<ZalrovexItem>, betGroup: DomainBetGroup)
}
