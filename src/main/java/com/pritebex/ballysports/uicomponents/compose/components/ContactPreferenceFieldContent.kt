/*
 * Captures a TextFormInputState with the option labels, their values and a
 * MultipleInputController, and renders ContactPreferenceField from all four each time the
 * composable content runs.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.search.model.TextFormInputState

internal class ContactPreferenceFieldContent(
  private val preference: TextFormInputState,
  private val options: List<String>,
  private val values: List<String>,
  private val controller: MultipleInputController
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferenceField(preference, options, values, controller)
  }
}
