/*
 * Forwards each edited text value unchanged to the view model's onTextChanged handler.
 */
package com.pritebex.ballysports.debug.presentation.lookup

import search.input.SearchInputViewModel

internal class DebugLookUpScreenTextChanged(private val viewModel: SearchInputViewModel) :
  (String) -> Unit {
  override fun invoke(p1: String) = viewModel.onTextChanged(p1)
}
