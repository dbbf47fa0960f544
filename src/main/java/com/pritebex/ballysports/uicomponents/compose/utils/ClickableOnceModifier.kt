/*
 * Makes a modifier clickable without ripple and drops repeat taps for 500 ms, through one
 * remembered flag shared by the click handler and a reset effect.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * Simple debounce that swallows subsequent taps until 500 ms have passed.
 */
internal class ClickableOnceModifier(
  private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val isClickable = remember { mutableStateOf(true) }

        // Restarts on each flag change; a false value waits 500 ms, then reopens taps.
        LaunchedEffect(isClickable.value) {
            if (isClickable.value.not()) {
                delay(500L)
                isClickable.value = true
            }
        }

        val interactionSource = remember { MutableInteractionSource() }
        // Remembered per onClick and reads the flag at tap time, so taps at 0 and 200 ms run
        // onClick once.
        val clickHandler: () -> Unit = remember(onClick) {
            {
                if (isClickable.value) {
                    isClickable.value = false
                    onClick()
                }
            }
        }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickHandler
        )
    }
}
