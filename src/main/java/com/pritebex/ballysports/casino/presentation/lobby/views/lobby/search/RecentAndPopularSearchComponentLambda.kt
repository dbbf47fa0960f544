package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import o0.g_2

internal class RecentAndPopularSearchComponentLambda(

    private val titleText: String,

    private val emptyText: String,

    private val hintText: String,

    private val buttonText: String,

    private val recentSearches: List<String>,

    private val popularSearches: List<String>,

    private val onSearchClick: (String) -> Unit,

    private val onRemoveClick: (String) -> Unit,

    private val changedFlags: Int, private val changedFlags2: Int

) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, int: Int) {

        // Only the first flag word gets its lowest bit set; changedFlags2 is forwarded untouched.
        val updatedChanged = L1.d_2.y(changedFlags or 1)

        // Both lists and both callbacks are passed through as they are, so an empty list reaches
        // the component unchanged.
        RecentAndPopularSearchComponent(

            titleText,

            emptyText,

            hintText,

            buttonText,

            recentSearches,

            popularSearches,

            onSearchClick,

            onRemoveClick,

            composer,

            updatedChanged,

            changedFlags2

        )

    }

}
