package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.d_2
import app.sgp.SgpDetails
import app.sgp.WagerData
import card.CardContentScope
import composition.ComposerHandle
import composition.MutableValueHolder
import composition.ValueHolder
import selection.OverAskSelectionHost
import app.typography.ColorPalette

/**
 * Card content that renders the options separated by dividers and marks the selected one.
 */
internal class OverAskOptionsLayoutCardContent(
    val `$options`: List<SgpDetails>,
    val `$wagerData`: WagerData,
    selected: MutableValueHolder<SgpDetails?>,
    val `$host`: OverAskSelectionHost
) : (CardContentScope, ComposerHandle, Int) -> Unit {
    val `$selected`: ValueHolder<SgpDetails?> = selected

    override fun invoke(`$this$Card`: CardContentScope, composer: ComposerHandle, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6. Only a result of exactly 16 with C() true
        // skips; 17 or 80 composes.
        if ((changed and 0x51) == 16 && (composer as d_2).C()) {
            composer.Q()
        } else {
            `$options`.forEachIndexed { index, option ->
                val composerImpl = composer as d_2
                composerImpl.W(1736497537)
                // Dividers go only between items, so n options give n - 1 dividers. An empty list
                // draws nothing.
                if (index != 0) {
                    androidx.compose.material3.b_2.e(1f, 48, 1, ColorPalette.dividerColor, composerImpl, null)
                }
                composerImpl.u(false)

                // Selection is decided by ==, so equals() on SgpDetails decides. A null selection
                // checks no option, and equal options are all checked.
                val isSelected = option == `$selected`.value
                // A new select action is created for each option on every pass.
                val onSelect = OverAskOptionsLayoutSelect(`$host`)
                OverAskLayouts.overAskOptionItem(
                    null,
                    option,
                    `$wagerData`,
                    isSelected,
                    onSelect,
                    composerImpl,
                    0,
                    1
                )
            }
        }
    }
}
