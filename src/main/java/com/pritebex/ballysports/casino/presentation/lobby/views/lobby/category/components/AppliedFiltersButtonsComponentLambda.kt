/*
 * Captures a modifier, a filter and its click callback so invoke can compose
 * AppliedFiltersButtonsComponent again with the same three arguments, in that order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.presentation.LabelProvider

internal class AppliedFiltersButtonsComponentLambda(
    private val modifier: Modifier,
    private val filter: LabelProvider,
    private val onClick: (LabelProvider) -> Unit,
    private val changed: Int,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        AppliedFiltersButtonsComponent(
            modifier,
            filter,
            onClick
        )
    }
}
