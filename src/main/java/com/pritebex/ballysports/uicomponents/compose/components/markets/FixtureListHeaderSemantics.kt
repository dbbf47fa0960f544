/*
 * Semantics block that gives the fixture list group header node a fixed test tag, so UI tests can
 * find it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FixtureListHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.testTag = "Event_list_group_header"
    }
}
