/*
 * Captures a title, a message and an action label, and when invoked in composition renders
 * NoResultComponent with exactly those three strings.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable

internal class NoResultComponentLambda(

    private val title: String,

    private val message: String,

    private val actionLabel: String,

    private val changedFlags: Int

) {

    /**
     * Recomposes NoResultComponent with the captured texts.
     */
    @Composable
    operator fun invoke() {

        NoResultComponent(

            title,

            message,

            actionLabel

        )

    }

}
