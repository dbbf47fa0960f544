/*
 * Selection callback given to every option row: each choice goes straight to select on the host's
 * optionsController.
 */
package com.pritebex.jalvedor.presentation.views.overask

import app.sgp.SgpDetails
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController as OverAskSelectionHost

/** Forwards the chosen option to the host's selection. */
internal class OverAskOptionsLayoutSelect(
    val `$host`: OverAskSelectionHost
) : (SgpDetails) -> Unit {
    override fun invoke(option: SgpDetails) {
        `$host`.optionsController.select(option)
    }
}
