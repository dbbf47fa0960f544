package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import L1.d_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.g_2

/**
 * Restart block for GamesFilterTopAppBarComponent. flags passes through unchanged, and changed
 * gets its lowest bit set before d_2.y.
 */
internal class GamesFilterTopAppBarComponentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val onBackClick: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        GamesFilterTopAppBarComponent(
            modifier,
            title,
            subtitle,
            onBackClick,
            composer,
            d_2.y(changed or 1),
            flags
        )
    }
}
