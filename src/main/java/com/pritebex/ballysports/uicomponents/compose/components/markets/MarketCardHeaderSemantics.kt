/*
 * Semantics block that gives the market card header node a fixed test tag for UI tests to find it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MarketCardHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.testTag = "Market_card_header"
    }
}
