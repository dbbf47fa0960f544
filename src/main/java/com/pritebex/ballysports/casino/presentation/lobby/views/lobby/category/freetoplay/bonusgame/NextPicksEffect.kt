/*
 * After an initial one-second wait, copies textGetter's value into outputText every second until
 * the calling coroutine is cancelled.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun nextPicksEffect(
  textGetter: () -> String,
  outputText: MutableState<String>
) {
  delay(1000)
  while (true) {
    outputText.value = textGetter()
    delay(1000)
  }
}
