/*
 * Sets the fixture card test tag on a semantics receiver, using one shared instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.ui.semantics.testTag

internal class FixtureCardTag : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(`$this$semantics`: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // A test finds the card node only by matching this exact tag string.
        `$this$semantics`.testTag = "Fixture_card"
    }

    companion object {
        @JvmField
        val INSTANCE = FixtureCardTag()
    }
}
