/*
 * Sets visibleState to true after a 200 ms pause, unless it is already visible.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visibleState: MutableState<Boolean>) {
    if (visibleState.value) return
    delay(200L)
    visibleState.value = true
}
