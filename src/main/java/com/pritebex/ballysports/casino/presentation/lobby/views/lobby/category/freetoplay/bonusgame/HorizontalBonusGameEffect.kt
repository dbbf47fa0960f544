/*
 * Waits one second, then copies textGetter's value into outputText every second. It stops as soon
 * as the getter returns empty, leaving the last non-empty text shown.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun horizontalBonusGameEffect(
  textGetter: () -> String,
  outputText: MutableState<String>
) {
  delay(1000)
  while (true) {
    if (textGetter().isEmpty()) break
    outputText.value = textGetter()
    delay(1000)
  }
}
