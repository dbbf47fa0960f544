package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Marks the button as visible after a short delay, unless it already is. */
internal suspend fun BaseAnimatedButtonEffect(visibleState: MutableState<Boolean>) {
    // If the button is already visible, return at once without the 200 ms wait and leave the state
    // untouched.
    if (visibleState.value) return
    delay(200L)
    visibleState.value = true
}
