package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.AppliedFilterButton
import app.casino.presentation.CurrentButtons
import model.MainPresentationFilterSortType

/**
 * Restarts FilterSortCarouselComponent with its original arguments when its scope recomposes.
 */
internal class FilterSortCarouselUpdateContent(
    private val modifier: Modifier,
    private val state: CurrentButtons,
    private val onCategoryClick: (mainCasinoChip: MainPresentationFilterSortType.MainCasinoChip) -> Unit,
    private val onGameClick: (upgameCasinoChip: MainPresentationFilterSortType.UpgameCasinoChip) -> Unit,
    private val onSortChange: (sortChip: MainPresentationFilterSortType.SortChip) -> Unit,
    private val onFilterClick: (AppliedFilterButton) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored. The flags recorded when this object was built are used instead.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Captures the arguments given at construction, so every restart redraws with that same
        // modifier, state and callbacks.
        val content: @Composable () -> Unit = {
            FilterSortCarouselComponent(
                modifier = modifier,
                state = state,
                onCategoryClick = onCategoryClick,
                onGameClick = onGameClick,
                onSortChange = onSortChange,
                onFilterClick = onFilterClick,
            )
        }
        // A composable lambda compiles to (Composer, Int) -> Unit; run it with the recorded flags, forcing recomposition.
        @Suppress("UNCHECKED_CAST")
        val restart = content as (Composer, Int) -> Unit
        // Bit 0 is set on the recorded flags before they are normalised and passed on.
        restart(composer, updateChangedFlags(changed or 1))
    }
}
