/*
 * Builds a callback that writes each Boolean it receives into the given expandable state.
 */
package com.pritebex.ballysports.uicomponents.compose.views.marquee

import androidx.compose.runtime.MutableState

internal fun cardExpandableSetter(isCardExpandable: MutableState<Boolean>): (Boolean) -> Unit = {
    isCardExpandable.value = it
}
