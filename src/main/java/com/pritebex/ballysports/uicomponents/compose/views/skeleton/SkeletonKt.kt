/*
 * Builds loading placeholders in Compose out of shaded boxes. SkeletonText and SkeletonRectangle
 * are the basic pieces, and each paints a clipped box with the brush that animatedGradientBrush
 * returns for a list of colors. ShimmerTextRow joins text bars into a row, FixtureCardSkeleton
 * stacks three of these rows, EventListingSkeleton repeats the card below a header, and
 * GroupLobbySkeleton puts the listing under tab and market placeholders. The shouldShimmer flag
 * passes from EventListingSkeleton down to each ShimmerTextRow, where it only decides whether the
 * short trailing bar is drawn.
 */
package com.pritebex.ballysports.uicomponents.compose.views.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.utils.cardBackground
import dimens.Dimens
import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun SkeletonText(
    modifier: Modifier = Modifier,
    width: Dp = AppSpacing.skeletonTextWidth,
    height: Dp = 10.dp,
    lines: List<Color> = ColorPalette.shimmerColors()
) {
    // The brush is built from the colors passed as lines, so a caller who passes other colors
    // changes the fill.
    val _gradient = animatedGradientBrush(lines)
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(_gradient)
    )
}
@Composable
fun SkeletonRectangle(
    modifier: Modifier = Modifier,
    width: Dp = 53.dp,
    height: Dp = AppSpacing.skeletonRectangleHeight,
    colors: List<Color> = ColorPalette.shimmerColors(),
    cornerRadius: Dp = AppSpacing.cornerRadius,
) {
    val _gradient = animatedGradientBrush(colors)
    Box(
        modifier = modifier
            .size(width, height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(_gradient)
    )
}

@Composable
fun MarketSwitcherSkeleton(
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(Dimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
    }
}

@Composable
fun FilterTabsSkeleton(
    modifier: Modifier = Modifier) {
    LazyRow(modifier) {
    }
}
@Composable
fun FilterTabItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(AppSpacing.filterTabWidth)
            .height(Dimens.tabHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the height is overridden, so the bar keeps the default skeletonTextWidth and sits
        // centered in the tab.
        SkeletonText(height = Dimens.tabTextHeight)
    }
}

@Composable
fun FixtureCardSkeleton(
        shouldShimmer: Boolean,
) {
    Row(
        modifier = Modifier
            .height(AppSpacing.fixtureCardHeight)
            .cardBackground()
    ) {
        // The weights 0.55 and 0.45 split the width left after the 1.dp divider; for example, a
        // 301.dp row gives 165.dp to this column and 135.dp to the right box.
        Column(
            modifier = Modifier.weight(0.55f).padding(
                horizontal = AppSpacing.spacingMedium,
                vertical = AppSpacing.spacingSmall,
            ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.spacingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTextRow(showCaret = false, shouldShimmer = shouldShimmer)
            // The spacedBy gap is added on both sides of this Spacer, so the first row is
            // separated from the pair below by spacingMedium twice plus spacingSmall.
            Spacer(Modifier.height(AppSpacing.spacingSmall))
            Column(
                verticalArrangement = Arrangement.spacedBy(AppSpacing.spacingLarge)
            ) {
                ShimmerTextRow(showCaret = false, shouldShimmer = shouldShimmer)
                // Only the last row passes showCaret = true, so it always draws a single
                // full-width bar, whatever shouldShimmer is.
                ShimmerTextRow(showCaret = true, shouldShimmer = shouldShimmer)
            }
        }
        // fillMaxHeight takes the row's fixed fixtureCardHeight.
        Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
        // This empty box keeps the right 45% of the card blank.
        Box(Modifier.weight(0.45f))
    }
}

// A full-width line when showCaret is set, else a half-width line plus a short one while shimmering.
@Composable
fun ShimmerTextRow(showCaret: Boolean,shouldShimmer: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        SkeletonText(
            modifier = Modifier
                .fillMaxWidth(if (showCaret) 1f else 0.5f),
            height = AppSpacing.spacingSmall,
        )

        // With showCaret set, the first bar already fills the whole width, so no second bar is
        // drawn.
        if (shouldShimmer && !showCaret) {
            SkeletonText(
                modifier = Modifier.fillMaxWidth(0.25f),
                height = AppSpacing.spacingSmall,
            )
        }
    }
}
 @Composable
fun GroupLobbySkeleton(
) {
    Column(Modifier.fillMaxSize()
        .padding(Dimens.screenPadding)

    ) {
        FilterTabsSkeleton()
        Divider(thickness = 1.dp, color = ColorPalette.dividerColor)
        MarketSwitcherSkeleton()
        // Passing false means the listing cards show no short trailing bars.
        EventListingSkeleton(false)
    }
}
@Composable
fun EventListGroupHeaderSkeleton(
) {
    Row(
        modifier = Modifier.height(AppSpacing.spacingLarge),
        horizontalArrangement = Arrangement.End
    ) {
        // The weights match the card's 0.55/0.45 split, so the header bar sits roughly above the
        // right part of the cards.
        Spacer(Modifier.weight(0.55f))
        SkeletonText(
            modifier = Modifier.weight(0.45f),
        )
    }
}

@Composable
fun EventListingSkeleton(shouldShimmer: Boolean = false) {
    // Both the padding and the item spacing use screenPadding; inside GroupLobbySkeleton this
    // padding adds to the parent's own screenPadding.
    Column(Modifier
            .fillMaxSize()
        .padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding)
    ) {
        EventListGroupHeaderSkeleton()
        // The listing always shows exactly three placeholder cards.
        repeat(3) {
            FixtureCardSkeleton(shouldShimmer)
        }
    }
}
