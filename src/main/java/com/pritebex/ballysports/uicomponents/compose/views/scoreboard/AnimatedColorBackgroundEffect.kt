/*
 * Sets the given visible state to true, so any composable reading that state recomposes as
 * visible.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.MutableState

internal suspend fun animatedColorBackgroundEffect(visibleState:MutableState<Boolean>){
    visibleState.value = true
}
