package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import app.search2.SearchManager

internal class SearchQueryChangeAction(
    private val searchManager: SearchManager,
) : Function1<String, Unit> {
    /**
     * The field hands on only the text; its selection and composition stay in the field.
     */
    override fun invoke(query: String) {
        searchManager.onQueryValueChange(query)
    }

}
