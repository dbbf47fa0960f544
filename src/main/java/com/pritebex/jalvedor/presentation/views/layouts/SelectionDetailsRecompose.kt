package com.pritebex.jalvedor.presentation.views.layouts

import changedflags.ChangedFlags
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import composition.ComposerHandle
import selections.WagerableItem

/**
 * Runs SelectionDetails again with the captured selection and odds format. The parentChanged it
 * receives is ignored.
 */
internal class SelectionDetailsRecompose(
    private val selection: WagerableItem,
    private val oddsFormat: OddsFormatOptions,
    private val changed: Int,
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, parentChanged: Int) {
        // The lowest bit of changed is forced on before ChangedFlags.update.
        val flags = ChangedFlags.update(changed or 1)
        SelectionDetails(selection, oddsFormat, composer, flags)
    }
}
