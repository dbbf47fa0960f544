package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import L1.d_2
import kotlin.jvm.internal.Lambda
import o0.g_2

/**
 * Re-calls SearchResultTitleComponent with title and subtitle in that order. The force parameter
 * is not read, and only changed is altered.
 */
internal class SearchResultTitleComponentLambda(
    private val title: String,
    private val subtitle: String,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        SearchResultTitleComponent(
            title,
            subtitle,
            composer,
            d_2.y(changed or 1)
        )
    }
}
