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
import dimens.SmallGap
import dimens.TrackPadding
import app.casino.presentation.CurrentButtons
import app.gamefilter.MinMaxRangeGameFilter

@Composable
fun FilterSortCarouselComponent(
    modifier: Modifier,
    buttonList: CurrentButtons,
    onSortFilterButtonClicked: (Filter) -> Unit,
    onRemoveFilterClicked: (CarouselButton) -> Unit,
    onButtonCancelIconClick: (Filter) -> Unit,
    onSortSelected: (Sort) -> Unit,
) {
    // FilterSortCarouselComponent1 takes onRemoveFilterClicked last, after onSortSelected. This
    // order differs from this function's parameter order, so keep the arguments matched when
    // editing.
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

@Composable
fun StakeRangeComponent(
    modifier: Modifier = Modifier,
    minMaxRange: MinMaxRangeGameFilter,
    onStakeRangeSelected: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    Column(
        modifier = modifier.padding(ComponentPadding),
        verticalArrangement = Arrangement.spacedBy(SmallGap),
        horizontalAlignment = Alignment.Start
    ) {
            // The title and helper text both come from minMaxRange, so this component holds no
            // strings of its own.
            Text(
                text = minMaxRange.stakeRangeTitle,
                style = LocalBallyTypography.current.filterNameTextStyle,
                color = LocalBallyColorsPalette.current.brandPalettes.textStyle,
            )
            Text(
                text = minMaxRange.adjustStakeText,
                style = LocalBallyTypography.current.filterDescriptionTextStyle,
                color = LocalBallyColorsPalette.current.brandPalettes.textStyle,
            )
            // Height is not passed, so the slider's default applies. The selected range goes
            // straight to onStakeRangeSelected.
            RangeSliderWithLabel(
                modifier = Modifier.padding(vertical = TrackPadding),
                minMaxRange = minMaxRange,
                onRangeSelected = onStakeRangeSelected
            )
        }
    }
