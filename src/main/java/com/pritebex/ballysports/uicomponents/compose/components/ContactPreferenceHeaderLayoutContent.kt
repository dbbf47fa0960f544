/*
 * Renders ContactPreferenceHeaderLayout with a preference state and an expanded flag both fixed at
 * construction; unlike ContactPreferenceFieldHeaderContent, the flag cannot change from call to
 * call.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import app.search.model.TextFormInputState

internal class ContactPreferenceHeaderLayoutContent(
  private val preference: TextFormInputState,
  private val isExpanded: Boolean
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferenceHeaderLayout(state = preference, isExpanded = isExpanded)
  }
}
