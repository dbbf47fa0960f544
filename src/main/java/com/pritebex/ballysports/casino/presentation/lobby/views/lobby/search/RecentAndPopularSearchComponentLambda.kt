/*
 * Holds the arguments of a RecentAndPopularSearchComponent call: four display texts, the recent
 * and popular search lists, and the select and remove callbacks. invoke composes
 * RecentAndPopularSearchComponent again with these values, passing the lists and callbacks in the
 * order the constructor received them.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable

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

) {

    @Composable
    operator fun invoke() {

        RecentAndPopularSearchComponent(

            titleText,

            emptyText,

            hintText,

            buttonText,

            recentSearches,

            popularSearches,

            onSearchClick,

            onRemoveClick

        )

    }

}
