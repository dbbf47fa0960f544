/*
 * Stores a modifier and text; invoking it inside a composition calls AnimatedCounterText with
 * those stored arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AnimatedCounterTextRestart(
    val modifier: Modifier, val text: String,
) {
    @Composable
    operator fun invoke() {
        AnimatedCounterText(modifier, text)
    }
}
