/*
 * Builds a no-argument callback that flips the given expanded state each time it runs.
 */
package com.pritebex.ballysports.uicomponents.compose.views.marquee

import androidx.compose.runtime.MutableState

internal fun footerClickToggle(isExpanded: MutableState<Boolean>): () -> Unit = {
    isExpanded.value = !isExpanded.value
}
