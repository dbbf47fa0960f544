/*
 * Renders the stake range section of the games filter: a title, a helper text and a range slider,
 * stacked in a Column spaced by SmallGap. Every text comes from minMaxRange. The chosen range
 * leaves through onStakeRangeSelected, which RangeSliderWithLabel calls. The component keeps no
 * state of its own, so what it shows changes only when minMaxRange does.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.ComponentPadding
import app.gamefilter.MinMaxRangeGameFilter

/**
 * The caller's modifier applies only to the Column, with ComponentPadding added to it. The slider
 * is given its own new Modifier.
 */
@Composable
fun StakeRangeComponent(
    modifier: Modifier = Modifier,
    minMaxRange: MinMaxRangeGameFilter,
    onStakeRangeSelected: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Children are aligned to the start edge. SmallGap separates each of the three children.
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
                color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
            )
            // This text uses the description style but the same primary text color as the title.
            Text(
                text = minMaxRange.adjustStakeText,
                style = LocalBallyTypography.current.filterDescriptionTextStyle,
                color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
            )
            // Height is not passed, so the slider's default applies. The selected range goes
            // straight to onStakeRangeSelected.
            RangeSliderWithLabel(
                modifier = Modifier.padding(vertical = TrackPadding),
                minMaxRange = minMaxRange,
                onStakeRangeSelected = onStakeRangeSelected
            )
        }
    }
