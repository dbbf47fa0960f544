/*
 * Sets the event list group header test tag on a semantics receiver, with one shared instance that
 * can be reused.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class EventListHeaderTestTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        `$this$semantics`.testTag = "Event_list_group_header"
    }

    companion object {
        /**
         * JvmField exposes INSTANCE to Java as a plain static field with no getter.
         */
        @JvmField
        val INSTANCE = EventListHeaderTestTag()
    }
}
