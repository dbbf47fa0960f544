package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import L1.d_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.g_2

/**
 * Restart block for GameInfoIcon that repeats the call with the captured modifier and value.
 */
internal class GameInfoIconLambda(
    private val modifier: Modifier,
    private val value: Double,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        GameInfoIcon(
            modifier,
            value,
            composer,
            d_2.y(changed or 1)
        )
    }
}
