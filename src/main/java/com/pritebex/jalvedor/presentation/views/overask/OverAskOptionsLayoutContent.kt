package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.Modifier
import app.sgp.SgpDetails
import app.sgp.WagerData
import composition.ComposerHandle
import flags.ChangedFlags
import selection.OverAskSelectionHost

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
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The changed argument is ignored; the captured $changed with bit 0 set is used instead.
        val updatedFlags = ChangedFlags.update(`$changed` or 1)
        val options = `$options`
        val host = `$host`
        OverAskLayouts.overAskOptionsLayout(`$modifier`, `$wagerData`, options, host, composer, updatedFlags, `$default`)
    }
}
