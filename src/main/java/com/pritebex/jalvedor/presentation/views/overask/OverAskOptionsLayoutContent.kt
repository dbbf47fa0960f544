/*
 * Holds the arguments of the options layout and, when invoked, calls overAskOptionsLayout with the
 * modifier, wager data, options and host; $changed and $default are kept but not forwarded.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.Modifier
import app.sgp.SgpDetails
import app.sgp.WagerData
import androidx.compose.runtime.Composable
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController as OverAskSelectionHost

/**
 * Recomposes the options layout with its captured arguments.
 */
internal class OverAskOptionsLayoutContent(
    val `$modifier`: Modifier?,
    val `$wagerData`: WagerData,
    val `$options`: List<SgpDetails>,
    val `$host`: OverAskSelectionHost,
    val `$changed`: Int,
    val `$default`: Int
) {
    @Composable
    operator fun invoke() {
        val options = `$options`
        val host = `$host`
        // All inputs are fixed at construction, so each invocation repeats the same call.
        overAskOptionsLayout(`$modifier`, `$wagerData`, options, host)
    }
}
