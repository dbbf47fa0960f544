/*
 * Captures the label, description, key, flags and the select and remove callbacks of a SearchItem
 * call. invoke composes SearchItem again with those six values, in constructor order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable

internal class SearchItemRestart(

    private val label: String,

    private val description: String,

    private val key: String,

    private val flags: Int,

    private val onSelect: (String) -> Unit,

    private val onRemove: (String) -> Unit,

    private val changedFlags: Int, private val changedFlags2: Int

) {

    @Composable
    operator fun invoke() {

        SearchItem(

            label,

            description,

            key,

            flags,

            onSelect,

            onRemove

        )

    }

}
