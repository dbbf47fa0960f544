package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import o0.g_2

internal class NoResultComponentLambda(

    private val title: String,

    private val message: String,

    private val actionLabel: String,

    private val changedFlags: Int

) : (g_2, Int) -> Unit {

    /**
     * The incoming int is never used; only changedFlags, with its lowest bit set, is forwarded.
     */
    override fun invoke(composer: g_2, int: Int) {

        val updatedChanged = L1.d_2.y(changedFlags or 1)

        // The flags go last here, after the composer.
        NoResultComponent(

            title,

            message,

            actionLabel,

            composer,

            updatedChanged

        )

    }

}
