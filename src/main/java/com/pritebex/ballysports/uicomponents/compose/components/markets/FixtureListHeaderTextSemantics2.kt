/*
 * Semantics block that tags group header text with the same string as
 * FixtureListHeaderTextSemantics1, so a tag lookup matches nodes using either.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FixtureListHeaderTextSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.testTag = "Event_list_group_header_text"
    }
}
