/*
 * Click handler that only empties the query through the manager; focus and the loaded content are
 * left as they are.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import app.search2.SearchManager

internal class ClearSearchQueryAction(
    private val searchManager: SearchManager,
) : Function0<Unit> {
    override fun invoke() {
        searchManager.onQueryValueChange("")
    }

}
