/*
 * Holds options, values and a controller and renders ContactPreferenceBodyLayout with them when
 * invoked, making the same call as ContactPreferenceBodyLayoutContent under other parameter names.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferenceFieldBodyContent(
  private val options: List<String>,
  private val values: List<String>,
  private val controller: MultipleInputController
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferenceBodyLayout(options, values, controller)
  }
}
