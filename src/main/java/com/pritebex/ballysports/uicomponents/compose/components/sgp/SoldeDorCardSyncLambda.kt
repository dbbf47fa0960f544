/*
 * Suspendable toggle for a card's pack list that flips expandedState and then writes either every
 * pack or only the leading ones to visiblePacksState. Which list it writes depends on
 * viewState.expanded.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import kotlin.collections.take
import app.soldedor.SoldeDorViewState

internal class SoldeDorCardSyncLambda(
    private val viewState: SoldeDorViewState,
) {
    suspend operator fun invoke() {
        // Toggle expanded state
        val currentExpanded = viewState.expandedState.value
        viewState.expandedState.value = !currentExpanded

        // Update displayed packs based on expansion state; collapsed shows the first 4
        val isExpanded = viewState.expanded.value
        // take(4) handles short lists without error: with 3 packs the collapsed view shows all 3,
        // and with 10 packs it shows the first 4.
        val packsToShow =
            if (!isExpanded) {
                viewState.packs.take(4)
            } else {
                viewState.packs
            }
        viewState.visiblePacksState.value = packsToShow
    }
}
