package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.Modifier
import app.sgp.SgpDetails
import app.sgp.WagerData
import composition.ComposerHandle
import flags.ChangedFlags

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
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The changed argument is not read. Flags come from the captured $changed with bit 0 set,
        // e.g. 4 becomes 5 and 1 stays 1.
        val updatedFlags = ChangedFlags.update(`$changed` or 1)
        val checked = `$checked`
        val onSelect = `$onSelect`
        OverAskLayouts.overAskOptionItem(
            `$modifier`, `$option`, `$wagerData`, checked, onSelect, composer, updatedFlags, `$default`
        )
    }
}
