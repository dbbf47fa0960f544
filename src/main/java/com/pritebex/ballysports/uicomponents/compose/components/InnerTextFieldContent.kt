package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl

/** Decoration content that invokes the inner text field composable. */
internal class InnerTextFieldContent(
    private val content: Function2<Composer?, Int, Unit>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer is skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            // Passes 0 instead of the incoming changed value, so no change bits reach the inner
            // field.
            content.invoke(composer, 0)
        }
    }
}
