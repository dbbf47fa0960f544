/*
 * Holds the arguments of one option row and, when invoked, calls overAskOptionItem with the
 * modifier, option, wager data, checked flag and selection callback; $changed and $default are
 * kept but not forwarded.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.Modifier
import app.sgp.SgpDetails
import app.sgp.WagerData
import androidx.compose.runtime.Composable

/**
 * Recomposes the option item with its captured arguments.
 */
internal class OverAskOptionItemContent(
    val `$modifier`: Modifier?,
    val `$option`: SgpDetails,
    val `$wagerData`: WagerData,
    val `$checked`: Boolean,
    val `$onSelect`: (SgpDetails) -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) {
    @Composable
    operator fun invoke() {
        val checked = `$checked`
        val onSelect = `$onSelect`
        overAskOptionItem(
            `$modifier`, `$option`, `$wagerData`, checked, onSelect
        )
    }
}
