/*
 * Resets the search text by sending an empty query to the view model's text handler.
 */
package com.pritebex.ballysports.debug.presentation.lookup

import search.input.SearchInputViewModel

internal class DebugLookUpScreenClear(private val viewModel: SearchInputViewModel) : () -> Unit {
  override fun invoke() = viewModel.onTextChanged("")
}
