/*
 * Sets the test tag for the event list group header text on a semantics receiver, using one shared
 * instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class EventListHeaderTextTestTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Lookups by test tag must use this exact string to find the header text node.
        `$this$semantics`.testTag = "Event_list_group_header_text"
    }

    companion object {
        @JvmField
        val INSTANCE = EventListHeaderTextTestTag()
    }
}
