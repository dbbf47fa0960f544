/*
 * Click handler for cancelling a search. It asks the manager for the initial search content,
 * empties the query and clears focus, in that order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.ui.focus.FocusManager
import app.search2.SearchManager

internal class CancelSearchClickAction(
    private val searchManager: SearchManager,
    private val focusManager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        searchManager.getInitialSearchContent()
        searchManager.onQueryValueChange("")
        focusManager.clearFocus()
    }

}
