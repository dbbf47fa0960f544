/*
 * Stores the arguments of a FilterSortCarouselComponent call so that the call can be repeated
 * later from a plain object. Invoking it reissues the call with the stored modifier, state and
 * four callbacks.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.casino.presentation.CurrentButtons
import app.casino.presentation.FilterSelection
import app.casino.presentation.LabelProvider
import app.casino.presentation.TextProvider

/**
 * Restarts FilterSortCarouselComponent with its original arguments when its scope recomposes.
 */
internal class FilterSortCarouselUpdateContent(
    private val modifier: Modifier,
    private val state: CurrentButtons,
    private val onSortFilterButtonClicked: (FilterSelection) -> Unit,
    private val onRemoveFilterClicked: (LabelProvider) -> Unit,
    private val onButtonCancelIconClick: (FilterSelection) -> Unit,
    private val onSortSelected: (TextProvider?) -> Unit,
    private val changed: Int,
) {
    /**
     * This must run in a composable context because it emits FilterSortCarouselComponent.
     */
    @Composable
    operator fun invoke() {
        // The stored values are passed on every invocation, so the call always reflects the
        // construction-time state object.
        FilterSortCarouselComponent(
            modifier = modifier,
            buttonList = state,
            onSortFilterButtonClicked = onSortFilterButtonClicked,
            onRemoveFilterClicked = onRemoveFilterClicked,
            onButtonCancelIconClick = onButtonCancelIconClick,
            onSortSelected = onSortSelected,
        )
    }
}
