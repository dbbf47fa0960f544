/*
 * Builds the items of a lazy row from a CurrentButtons snapshot: one FilterSortChipComponent per
 * filter/sort type, then one AppliedFiltersButtonsComponent per applied filter button. As a
 * Function1<LazyListScope, Unit>, an instance can be passed directly as LazyRow content, and its
 * callbacks are forwarded unchanged to those chips and buttons.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.AppliedFiltersButtonsComponent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components.FilterSortChipComponent
import model.AppliedFilterButton
import app.casino.presentation.CurrentButtons
import model.MainPresentationFilterSortType

/**
 * Content of the filter and sort LazyRow: the filter and sort chips followed by the applied filter buttons.
 */
internal class FilterSortCarouselRowContent(
    private val state: CurrentButtons,
    private val onCategoryClick: (mainCasinoChip: MainPresentationFilterSortType.MainCasinoChip) -> Unit,
    private val onGameClick: (upgameCasinoChip: MainPresentationFilterSortType.UpgameCasinoChip) -> Unit,
    private val onSortChange: (sortChip: MainPresentationFilterSortType.SortChip) -> Unit,
    private val onFilterClick: (AppliedFilterButton) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Both lists are read from state on each invocation, and chips are always emitted before
     * applied buttons.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // Each chip gets all three chip callbacks, typed by MainCasinoChip, UpgameCasinoChip and
        // SortChip.
        lazyRow.items(
            items = state.mainPresentationFilterSortType
        ) { item ->
            FilterSortChipComponent(
                item = item,
                onCategoryClick = onCategoryClick,
                onGameClick = onGameClick,
                onSortChange = onSortChange
            )
        }
        // With 3 filter/sort types and 2 applied filters the row holds 5 items, and indices 3 and
        // 4 are the applied buttons.
        lazyRow.items(
            items = state.appliedFiltersButtons,
        ) { item ->
            AppliedFiltersButtonsComponent(
                item = item,
                onButtonClick = onFilterClick
            )
        }

    }
}
