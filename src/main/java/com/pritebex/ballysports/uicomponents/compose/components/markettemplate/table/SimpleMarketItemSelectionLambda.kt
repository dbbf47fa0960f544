@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markets.SelectionView
import app.domain2.DomainEventSelection

/**
 * Content for one selection slot. A null selection emits nothing, which leaves that cell empty.
 */
internal class SimpleMarketItemSelectionLambda(
    private val oddsFormat: OddsFormatOptions,
    private val itemStyle: JalvedorClient,
) : (DomainEventSelection?, Composer, Int) -> Unit {
    override fun invoke(selection: DomainEventSelection?, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 1-3 hold no information about the selection, the composer is asked, and the
        // result is recorded as changed (4) or unchanged (2).
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(selection)) 4 else 2
        }
        // Skip when the selection is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (selection != null) {
            require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
            // Every selection gets weight 1, so the non-null selections share the parent's space
            // equally.
            SelectionView(
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                selection,
                oddsFormat,
                itemStyle,
                0L,
                false,
                false,
                composer,
                4160,
                112,
            )
        }
    }
}
