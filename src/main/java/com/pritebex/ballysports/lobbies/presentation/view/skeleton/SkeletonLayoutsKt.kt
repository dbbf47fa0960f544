/*
 * Draws placeholder layouts of blank shapes for the lobby, event and market screens.
 * LobbyScreenSkeleton stacks header, tab and filter placeholders between dividers, then the shared
 * event group header and listing skeletons; MarketsSkeleton stacks a switcher placeholder over a
 * column of card headers. None of the functions hold state; sizes and colors come from AppSpacing,
 * ColorPalette and QaDimens, and item counts are fixed, so each call draws the same shapes.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.uicomponents.compose.components.RotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.EventListGroupHeaderSkeleton
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.EventListingSkeleton
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.MarketSwitcherSkeleton
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonRectangle
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

import dimens.QaDimens

import androidx.compose.ui.graphics.Brush

import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun EventScreenScoreboardSkeleton() {
    // An empty box of fixed height filled with a top-to-bottom gradient over the palette's
    // scoreboard colors; there is no modifier parameter, so callers cannot resize or pad it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.scoreboardHeight)
            .background(Brush.verticalGradient(ColorPalette.scoreboardGradient)),
    )
}

@Composable
public fun FilterTabsSkeleton(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
    ) {
        // The count is fixed at six whatever the loaded data later holds; each item has the fixed
        // size set in FilterTabItem.
        items(6) {
            FilterTabItem()
        }
    }
}

// Header Skeletons...
@Composable
public fun GroupLobbyHeaderSkeleton(modifier: Modifier = Modifier) {
    // The background is applied before padding, so the header color spans the full width while
    // only the inner Row is inset by defaultPadding.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(AppSpacing.groupLobbyHeaderHeight)
                .background(color = ColorPalette.headerBackground, shape = RectangleShape)
                .padding(horizontal = AppSpacing.defaultPadding),
    ) {
        Row(
            modifier = Modifier.padding(top = AppSpacing.innerSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same value serves as width, height and corner radius, giving a square icon
            // placeholder whose corners are rounded by its full side length.
            SkeletonRectangle(
                width = AppSpacing.headerIconSize,
                height = AppSpacing.headerIconSize,
                cornerRadius = AppSpacing.headerIconSize,
            )
            // The title height is a literal 34.dp rather than an AppSpacing value, so it does not
            // follow changes to the spacing constants.
            SkeletonText(
                modifier = Modifier.padding(start = AppSpacing.defaultPadding),
                width = AppSpacing.headerTitleWidth,
                height = 34.dp,
            )
        }
    }
}

@Composable
public fun HomeHeaderSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.headerBackground,
                shape = RectangleShape,
            ),
    ) {
        // The first row holds three quick-link placeholders, with compact padding at the sides and
        // default padding above and below.
        LazyRow(
            contentPadding = PaddingValues(
                start = AppSpacing.compactSpacing,
                top = AppSpacing.defaultPadding,
                end = AppSpacing.compactSpacing,
                bottom = AppSpacing.defaultPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.quickLinksSpacing),
        ) {
            items(3) {
                QuickLinkItemSkeleton()
            }
        }
        // The second row holds three fixed 160 by 225 dp card blocks, padded by defaultPadding on
        // every side.
        LazyRow(
            contentPadding = PaddingValues(AppSpacing.defaultPadding),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.cardsSpacing),
        ) {
            items(3) {
                SkeletonRectangle(
                    width = 160.dp,
                    height = 225.dp,
                )
            }
        }
    }
}

@Composable
public fun LobbyScreenSkeleton(modifier: Modifier = Modifier, lobbyType: LobbyScreenType) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Only HOME shows the header and primary tabs; every other lobby type begins directly at
        // the first divider.
        if (lobbyType == LobbyScreenType.HOME) {
            HomeHeaderSkeleton()
            PrimaryTabsSkeleton()
        }

        // This divider and the one below frame the filter tab row.
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.divider,
        )

        FilterTabsSkeleton()

        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.divider,
        )

        EventListGroupHeaderSkeleton()

        EventListingSkeleton()
    }
}

@Composable
public fun MarketCardHeaderSkeleton() {
    // The border is applied before the clip, so it is drawn unclipped on the rounded outline,
    // while the clip bounds the gradient fill that follows to the same rounded corners.
    Box(
        modifier =
            Modifier
                .border(1.dp, ColorPalette.cardBorder, RoundedCornerShape(QaDimens.cardSpacing))
                .clip(RoundedCornerShape(QaDimens.cardSpacing))
                .fillMaxWidth()
                .gradientBackground(listOf(ColorPalette.cardHighlight, ColorPalette.cardHighlight), -90.0f)
                .semantics(mergeDescendants = false) { heading() },
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = QaDimens.cardSpacing, vertical = QaDimens.cardVerticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SkeletonText is called with default sizing, and SpaceBetween pushes it to the start
            // and the chevron to the end.
            SkeletonText()
            RotatableChevronIcon(
                size = QaDimens.chevronSize,
                tint = ColorPalette.chevronTint,
                defaultOrientation = ChevronOrientation.DOWN,
            )
        }
    }
}

@Composable
public fun MarketListingSkleleton() {
    Column(
        modifier = Modifier.padding(QaDimens.cardSpacing),
        verticalArrangement = Arrangement.spacedBy(QaDimens.cardSpacing),
    ) {
        // Always draws five headers, spaced by cardSpacing; the loop index is unused.
        for (index in 0 until 5) {
            MarketCardHeaderSkeleton()
        }
    }
}

// Market Components...
@Composable
public fun MarketsSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // A divider separates the switcher placeholder from the market card list.
        MarketSwitcherSkeleton()
        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.divider,
        )
        MarketListingSkleleton()
    }
}

@Composable
public fun PrimaryTabsSkeleton(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(AppSpacing.compactSpacing),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.tabIconSize),
    ) {
        items(3) {
            // Each placeholder is a fixed 24 by 16 dp block.
            SkeletonRectangle(
                width = 24.dp,
                height = 16.dp,
            )
        }
    }
}

// Other Components...
@Composable
public fun FilterTabItem(modifier: Modifier = Modifier) {
    // The fixed width and height give all six filter tabs the same footprint, with the icon and
    // label centered inside.
    Column(
        modifier = modifier
            .width(AppSpacing.filterTabWidth)
            .height(AppSpacing.filterTabHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SkeletonRectangle(
            width = AppSpacing.tabIconSize,
            height = AppSpacing.tabIconSize,
        )
        // Inside a Column only the square Spacer's height adds space, separating the icon from the
        // label by innerSpacing.
        Spacer(modifier = Modifier.size(AppSpacing.innerSpacing))

        SkeletonText(
            width = AppSpacing.filterTabLabelWidth,
            height = AppSpacing.compactSpacing,
        )
    }
}

@Composable
public fun QuickLinkItemSkeleton(modifier: Modifier = Modifier) {
    // There is no fixed size, so the item wraps its children; its width equals quickLinkSize
    // because both the circle and the label use it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The corner radius equals the side length, giving a square placeholder rounded by its
        // full side.
        SkeletonRectangle(
            width = AppSpacing.quickLinkSize,
            height = AppSpacing.quickLinkSize,
            cornerRadius = AppSpacing.quickLinkSize,
        )
        Spacer(modifier = Modifier.size(AppSpacing.innerSpacing))
        // The label matches the icon width and takes compactSpacing as its height, like the label
        // in FilterTabItem.
        SkeletonText(
            width = AppSpacing.quickLinkSize,
            height = AppSpacing.compactSpacing,
        )
    }
}
