/*
 * Turns a header call into content that takes the expanded flag at call time, so the caller
 * decides expansion while the preference state stays fixed.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import app.search.model.TextFormInputState

internal class ContactPreferenceFieldHeaderContent(
  private val preference: TextFormInputState
) : @Composable (Boolean) -> Unit {
  @Composable override fun invoke(isExpanded: Boolean) {
    ContactPreferenceHeaderLayout(state = preference, isExpanded = isExpanded)
  }
}
