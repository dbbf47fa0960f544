/*
 * Keeps option labels and a controller and renders the two-argument ContactPreferenceOptionsLayout
 * call, which passes no select-all callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferenceOptionsLayoutContent(
  private val options: List<String>,
  private val controller: MultipleInputController
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferenceOptionsLayout(options, controller)
  }
}
