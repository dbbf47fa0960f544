/*
 * Sets the test tag for the fixture card date and time text on a semantics receiver, using one
 * shared instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class FixtureDateTimeTextTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // A test finds this text node only by matching this exact tag string.
        `$this$semantics`.testTag = "Fixture_card_date_time_text"
    }

    companion object {
        @JvmField
        val INSTANCE = FixtureDateTimeTextTag()
    }
}
