/*
 * Lays out a horizontally scrolling row of filter and sort buttons. FilterSortCarouselComponent
 * gives the button list and its four callbacks to FilterSortCarouselComponent1, and the result
 * becomes the LazyRow's content. It keeps no state of its own, so every click is passed up through
 * the callbacks.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.ComponentPadding
import app.casino.presentation.CurrentButtons
import app.casino.presentation.FilterSelection as Filter
import app.casino.presentation.LabelProvider as CarouselButton
import app.casino.presentation.TextProvider
import app.gamefilter.MinMaxRangeGameFilter

@Composable
fun FilterSortCarouselComponent(
    modifier: Modifier,
    buttonList: CurrentButtons,
    onSortFilterButtonClicked: (Filter) -> Unit,
    onRemoveFilterClicked: (CarouselButton) -> Unit,
    onButtonCancelIconClick: (Filter) -> Unit,
    onSortSelected: (TextProvider?) -> Unit,
) {
    // The modifier goes on the LazyRow itself, so the caller sets the row's size and padding. The
    // callbacks are passed in a different order from the parameter list, with
    // onRemoveFilterClicked last.
    LazyRow(
        modifier = modifier,
        content = FilterSortCarouselComponent1(
            buttonList,
            onSortFilterButtonClicked,
            onButtonCancelIconClick,
            onSortSelected,
            onRemoveFilterClicked
        )
    )
}
