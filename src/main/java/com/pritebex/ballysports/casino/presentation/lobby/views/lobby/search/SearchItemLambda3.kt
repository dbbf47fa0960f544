package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import o0.g_2

internal class SearchItemLambda3(

    private val label: String,

    private val description: String,

    private val key: String,

    private val flags: Int,

    private val onSelect: (String) -> Unit,

    private val onRemove: (String) -> Unit,

    private val changedFlags: Int, private val changedFlags2: Int

) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, int: Int) {

        // Only changedFlags gets bit 0 set; changedFlags2 and flags pass through unchanged, and
        // the incoming int is ignored.
        val updatedChanged = L1.d_2.y(changedFlags or 1)

        SearchItem(

            label,

            description,

            key,

            flags,

            onSelect,

            onRemove,

            composer,

            updatedChanged,

            changedFlags2

        )

    }

}
