/*
 * Sets the same odds-text tag as SelectionViewOddsSemantics, so any node it tags matches the same
 * test lookup as the others.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object SelectionViewOddsSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "Selection_view_odds_text"
    }
}
