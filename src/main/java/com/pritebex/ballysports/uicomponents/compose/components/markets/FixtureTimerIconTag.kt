/*
 * Sets the test tag for the fixture card timer icon on a semantics receiver, using one shared
 * instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class FixtureTimerIconTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // A test finds the timer icon only by matching this exact tag string.
        `$this$semantics`.testTag = "Fixture_card_timer_icon"
    }

    companion object {
        @JvmField
        val INSTANCE = FixtureTimerIconTag()
    }
}
