package com.pritebex.jalvedor.domain.managers

import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import coupon2.BetData
import jalvedor.mediator.BetPlacementMediator
import app.graphql.types.SelectionInput

/**
 * Class to manage the addition of selections back to the jalvedor.
 *
 * @param betPlacementMediator: Used to look up the odds of a selection in the last coupon request.
 * @param jalvedorClient: Used to add the selection back to the jalvedor.
 */
class ReAddSelectionsManager(
    private val betPlacementMediator: BetPlacementMediator,
    private val jalvedorClient: JalvedorClient,
) {
    suspend fun addSelectionToJalvedor(selection: JalvedorSelection) {
        try {
            // IllegalStateException from the client is logged and swallowed, so one rejected
            // selection does not stop the rest being re-added.
            jalvedorClient.addSelection(selection)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    suspend fun reAddSelections(bets: List<BetData>?) {
        bets ?: return

        val jalvedorSelections =
            bets.flatMap {
                // Selections without an id are dropped.
                it.selections.mapNotNull { selection ->
                    val selectionId = selection?.selectionId ?: return@mapNotNull null
                    JalvedorSelection(
                        fixtureId = selection.fixture.id,
                        selectionId = selectionId,
                        marketId = selection.market.id,
                        odds = betPlacementMediator.couponRequest.value?.selections?.filterIsInstance<SelectionInput>()?.find { it.selectionId == selectionId }?.odds?.toString()?.toLongOrNull() ?: 0L,
                    )
                }
            }

        // Added one at a time in order. Each add is awaited before the next.
        jalvedorSelections.forEach { selection ->
            addSelectionToJalvedor(selection)
        }
    }
}
