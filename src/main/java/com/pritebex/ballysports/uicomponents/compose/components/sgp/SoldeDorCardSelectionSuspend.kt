/*
 * Handles a selection tap on a pack card by labelling the pack as single-fixture or mixed, logging
 * a TapSoldeDorSelection event with that label, and then asking the controller to sync selections.
 * The event is logged before syncSelections runs, so it is recorded even if the sync later throws.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import jalvedor.JalvedorClient
import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import com.pritebex.ballysports.cyvatra.client.JalvedorClient as JalvedorClientImpl
import analytics.events.TapSoldeDorSelection
import logging.CrashlyticsLogger as EventLogger
import soldedor.DomainSoldeDor

internal class SoldeDorCardSelectionSuspend(
    private val soldeDor: DomainSoldeDor,
    private val jalvedorClient: JalvedorClient,
    private val buttonController: SoldeDorButtonController,
) {
    /**
     * The client must be the cyvatra JalvedorClient implementation, or the cast throws before
     * anything is logged or synced.
     */
    suspend operator fun invoke() {
        // "SGP" when every selection shares the first selection's fixture, otherwise "MGP"
        val isSGP =
            soldeDor.selections.none {
                // Each fixtureId is compared with the first selection's. An empty list makes
                // none() true, which gives "SGP". For example, fixtures [7, 7] give SGP and [7, 9]
                // give MGP.
                it.jalvedorSelection.fixtureId !=
                    soldeDor.selections
                        .firstOrNull()
                        ?.jalvedorSelection
                        ?.fixtureId
            }
        (jalvedorClient as JalvedorClientImpl).logger
            .logLog(TapSoldeDorSelection(if (isSGP) "SGP" else "MGP"))

        buttonController.syncSelections()
    }
}
