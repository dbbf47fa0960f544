/*
 * Supplies a callback that does nothing, with one shared instance kept in its companion.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal class ContactPreferenceBodyLayoutNoop : () -> Unit {
  override fun invoke() = Unit

  companion object {
    val instance = ContactPreferenceBodyLayoutNoop()
  }
}
