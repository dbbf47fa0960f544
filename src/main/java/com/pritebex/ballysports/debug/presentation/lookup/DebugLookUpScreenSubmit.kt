/*
 * Submit handler that routes by the shape of the query. Exactly ten digits, such as 1234567890,
 * open an event. Only letters, underscores or slashes open a group lobby. Anything else does
 * nothing.
 */
package com.pritebex.ballysports.debug.presentation.lookup

import app.navigation.inputs.DebugLookUpInput
import search.input.SearchInputViewModel

@Suppress("MatchingDeclarationName")
internal class DebugLookUpScreenSubmit(
  private val viewModel: SearchInputViewModel,
  private val input: DebugLookUpInput,
  private val query: androidx.compose.runtime.State<String>
) : () -> Unit {
  override fun invoke() {
    when {
      // The patterns test the view model's query, but the argument passed on is read from query.
      viewModel.queryState.value matches "^[0-9]{10}$".toRegex() -> input.navigateToEvent(
        query.value
      )
      viewModel.queryState.value matches "^[A-Za-z_/]+$".toRegex() -> input.navigateToGroupLobby(
        query.value
      )
      else -> Unit
    }
  }
}
