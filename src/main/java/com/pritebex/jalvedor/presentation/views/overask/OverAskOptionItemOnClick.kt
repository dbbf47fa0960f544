package com.pritebex.jalvedor.presentation.views.overask

import app.sgp.SgpDetails

/**
 * Click action of an option: passes the option to the selection callback.
 */
internal class OverAskOptionItemOnClick(
    val `$onSelect`: (SgpDetails) -> Unit,
    val `$option`: SgpDetails
) : () -> Unit {
    /**
     * Sends the option captured at creation, whatever the current selection is.
     */
    override fun invoke() {
        `$onSelect`(`$option`)
    }
}
