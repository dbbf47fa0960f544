/*
 * Invoking it writes the stored string into the given MutableState, replacing whatever value the
 * state held.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.MutableState

internal class AnimatedCounterTextSetValue(
    val `value`: String, val state: MutableState<String>,
) {
    operator fun invoke() {
        state.value = value
    }
}
