/*
 * Packs a ContactPreferenceBodyLayout call into a composable function object that holds its
 * labels, values and controller, so the call can be passed wherever content is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferenceBodyLayoutContent(
  private val labels: List<String>,
  private val values: List<String>,
  private val controller: MultipleInputController
) : @Composable () -> Unit {
  @Composable override fun invoke() = ContactPreferenceBodyLayout(labels, values, controller)
}
