/*
 * Keyboard Done handler that hides focus and then starts a search with the query text currently
 * held in state.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.search2.SearchManager

internal class SearchDoneKeyboardAction(
    private val focusManager: FocusManager,
    private val searchManager: SearchManager,
    private val queryState: State<String>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        // Clearing focus before the search call closes the field's editing session first. The
        // query is still read from state afterwards, so the search uses the text as it stood when
        // Done was pressed.
        focusManager.clearFocus()
        searchManager.onSearchDoneAction(queryState.value)
    }

}
