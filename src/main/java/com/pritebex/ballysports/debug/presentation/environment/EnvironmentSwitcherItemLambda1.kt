/*
 * Draws one string entry of a drop-down with the default text helper and passes on the string's
 * change bits. One flag pattern calls the composer instead of drawing.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import dropdown.DropDownScope
import runtime.ComposerApi

object EnvironmentSwitcherItemLambda1 : Function4<DropDownScope, String, ComposerApi?, Int, Unit> {
    override fun invoke(scope: DropDownScope, it: String, composer: ComposerApi?, changed: Int) {
        var flags = changed
        // Mark the text as changed when the composer has not seen it yet
        if ((flags and 0x70) == 0) {
            flags = flags or (if ((composer as d_2).h(it)) 32 else 16)
        }
        if ((flags and 0x2d1) == 144 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // Shifting right by three moves the 0x70 string bits onto 0xe; flags 32 pass 4.
            ComposeTextUtils.textDefault(it, null, 0L, 0, 0, false, 0, null, composer, (flags shr 3) and 0xe, 254);
        }
    }
}
