/*
 * Sets the test tag for the fixture card stream available icon on a semantics receiver, using a
 * single shared instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class FixtureBadgingStreamIconTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // A test finds the icon only by matching this exact tag string.
        `$this$semantics`.testTag = "Fixture_card_stream_available_icon"
    }

    companion object {
        @JvmField
        val INSTANCE = FixtureBadgingStreamIconTag()
    }
}
