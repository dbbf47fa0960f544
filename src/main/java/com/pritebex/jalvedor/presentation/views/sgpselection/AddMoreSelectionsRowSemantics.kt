/*
 * Sets a ConstraintLayout measurer as the semantics design-info provider; the suppressed
 * visibility errors let this file reference these library declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class AddMoreSelectionsRowSemantics(
    val constraintSet: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Passes each semantics receiver, together with the stored constraint set, to designInfoProvider.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Stores a reference to the same Measurer and replaces any provider already set.
        semantics.designInfoProvider = constraintSet
    }
}
