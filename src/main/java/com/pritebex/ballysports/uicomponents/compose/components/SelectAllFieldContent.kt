/*
 * Renders a SelectAllField with a checked flag fixed at construction and the given change handler.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal class SelectAllFieldContent(
  private val isChecked: Boolean,
  private val onCheckedChange: (Boolean) -> Unit
) : @Composable () -> Unit {
  @Composable override fun invoke() = SelectAllField(isChecked, onCheckedChange)
}
