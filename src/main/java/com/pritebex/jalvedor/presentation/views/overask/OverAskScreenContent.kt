/*
 * Holds the over-ask screen's arguments and, when invoked with a composer, runs
 * OverAskLayouts.overAskScreen again with them, that composer and recomputed flags.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import composition.ComposerHandle
import flags.ChangedFlags
import overaskactions.OverAskCallbacks
import overaskactions.OverAskWagers
import screenstate.OverAskScreenState

/**
 * Recomposes the over-ask screen with its captured arguments.
 */
internal class OverAskScreenContent(
    val `$modifier`: Modifier?,
    val `$state`: OverAskScreenState,
    val `$oddsFormat`: OddsFormatOptions,
    val `$wagers`: OverAskWagers,
    val `$callbacks`: OverAskCallbacks,
    val `$changed`: Int,
    val `$default`: Int
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The stored $changed is OR-ed with 1 before ChangedFlags.update, and the changed argument
        // of invoke is not used; for example, 0 becomes 1 and 6 becomes 7.
        val updatedFlags = ChangedFlags.update(`$changed` or 1)
        val wagers = `$wagers`
        val callbacks = `$callbacks`
        OverAskLayouts.overAskScreen(
            `$modifier`, `$state`, `$oddsFormat`, wagers, callbacks, composer, updatedFlags, `$default`
        )
    }
}
