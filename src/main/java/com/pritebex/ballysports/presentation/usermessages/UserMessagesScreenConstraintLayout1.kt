/*
 * Holds one Measurer and hands it to whichever semantics receiver the callback is invoked with.
 */
package com.pritebex.ballysports.presentation.usermessages

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout's measurer to design tooling through semantics.
internal class UserMessagesScreenConstraintLayout1(
    private val measurer: Measurer
): Function1<SemanticsPropertyReceiver, Unit>  {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // This is a plain assignment, so any provider already set on this receiver is replaced.
        semantics.designInfoProvider = measurer
    }
}
