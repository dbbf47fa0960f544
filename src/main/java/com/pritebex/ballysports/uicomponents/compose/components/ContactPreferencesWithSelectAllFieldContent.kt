/*
 * Keeps field labels and a controller and renders ContactPreferencesWithSelectAllField with them
 * when invoked as composable content.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferencesWithSelectAllFieldContent(
  private val fields: List<String>,
  private val controller: MultipleInputController
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferencesWithSelectAllField(fields, controller)
  }
}
