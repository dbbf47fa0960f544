package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import L1.d_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import o0.g_2
import app.casino.presentation.LabelProvider

/**
 * Restart block for AppliedFiltersButtonsComponent. flags is passed through unchanged, while
 * changed gets its lowest bit set.
 */
internal class AppliedFiltersButtonsComponentLambda(
    private val modifier: Modifier,
    private val filter: LabelProvider,
    private val onClick: (LabelProvider) -> Unit,
    private val changed: Int,
    private val flags: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        AppliedFiltersButtonsComponent(
            modifier,
            filter,
            onClick,
            composer,
            d_2.y(changed or 1),
            flags
        )
    }
}
