/*
 * Renders a set of quick links either as one horizontally scrolling row or as swipeable pages of a
 * two-column grid, depending on whether the given QuickLinksType is a Row or a Grid.
 * QuickLinksItem reads the links, image loader and click handler from QuickLinksItemData and
 * passes each link to QuickLinksView, which draws a circular icon above a title of up to two
 * lines. The same QuickLinksType value is passed to every QuickLinksView, where it picks the
 * border, background, column width and title color. Tapping anywhere on a link's column calls the
 * shared onQuickLink callback with that link's url.
 */
package com.pritebex.ballysports.uicomponents.compose.components.quicklink

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.pritebex.ballysports.uicomponents.compose.components.coilImageLoader
import com.pritebex.ballysports.uicomponents.compose.components.custom.GridLayout
import com.pritebex.ballysports.uicomponents.compose.textDefault
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.pritebex.ballysports.uicomponents.compose.utils.withClickAction
import coil.ImageLoader
import app.image.loader.ImageOptions
import app.search.model.Grid
import app.search.model.Row
import app.view3.DomainQuickLinkData
import app.typography.AppColors
import app.typography.AppSpacing
import app.dialog2.QuickLinksItemData
import quicklinks.QuickLinksType

/**
 * Chooses the layout from the runtime type of quickLinksType and passes the caller's modifier only
 * to the outer LazyRow or HorizontalPager, not to the individual links.
 */
@Composable
fun QuickLinksItem(modifier: Modifier = Modifier, quickLinksType: QuickLinksType, data: QuickLinksItemData) {

    // This when is a statement with no else branch, so a type that is neither Row nor Grid renders
    // nothing.
    when (quickLinksType) {
        is Row -> {
            LazyRow(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("Quicklinks_row_layout")
            ) {
                // Items are keyed by position only, so reordering the list recomposes the links by
                // index.
                items(data.quickLinks) { quickLink ->
                    QuickLinksView(
                        quickLinksType = quickLinksType,
                        quickLink = quickLink,
                        imageLoader = data.imageLoader,
                        onClick = data.onQuickLink
                    )
                }
            }
        }

        is Grid -> {
            // Splits the links into pages of up to 4. For example, 11 links give pages of 4, 4 and
            // 3, and an empty list gives no pages.
            val chunkedList = data.quickLinks.chunked(4)
            // The page count is read from chunkedList through the lambda, so an empty link list
            // yields zero pages and the pager shows nothing.
            val pagerState = rememberPagerState(pageCount = {
                chunkedList.size
            })
            // pageIndex stays below chunkedList.size, so chunkedList[pageIndex] is always within
            // range.
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("Quicklinks_grid_layout"),
                verticalAlignment = Alignment.Top
            ) { pageIndex ->
                // 2x2 grid
                val itemCount = chunkedList[pageIndex].size

                // Caps each page at 4 cells in 2 columns. A 3-item chunk gives 3 cells, and a full
                // 4-item chunk gives 4.
                GridLayout(
                    columns = 2,
                    itemList = chunkedList[pageIndex].take(if (itemCount < 4) itemCount else 4),
                ) { itemIndex ->
                    QuickLinksView(
                        modifier = Modifier.fillMaxWidth(),
                        quickLinksType = quickLinksType,
                        quickLink = chunkedList[pageIndex][itemIndex],
                        imageLoader = data.imageLoader,
                        onClick = data.onQuickLink
                    )
                }
            }

        }
    }
}

/**
 * The Box takes only commonModifier, while the caller's modifier goes to the outer Column, so
 * sizing from the caller never reaches the circle itself.
 */
@Composable
fun QuickLinksView(
    modifier: Modifier = Modifier,
    quickLinksType: QuickLinksType,
    quickLink: DomainQuickLinkData,
    imageLoader: ImageLoader,
    onClick: (url: String) -> Unit,
) {
    // The shadow is applied before the clip so it is drawn outside the circle. The border is
    // applied after the clip, so it follows the circular edge.
    val commonModifier = Modifier
        .testTag("Quicklink_button")
        .shadow(elevation = AppSpacing.quickLinkSpacing, shape = CircleShape)
        .size(AppSpacing.quickLinkSize)
        .clip(CircleShape)
        .border(1.dp, quickLinksType.borderColor(), CircleShape)
        .let {
            // For Row, a 15% white layer is blended over quickLinkBackground, giving 0.15 × white
            // + 0.85 × background per channel, and the gradient is drawn on top. Grid gets only
            // the gradient. filterIsInstance drops any entries that are not Color.
            when (quickLinksType) {
                is Row -> it
                    .background(
                        Color.White.copy(alpha = 0.15f).compositeOver(AppColors.quickLinkBackground),
                        RectangleShape
                    )
                    .gradientBackground(
                        colors = quickLinksType.gradientBackgroundColors().filterIsInstance<Color>(),
                        angle = 270f
                    )
                is Grid -> it.gradientBackground(
                    colors = quickLinksType.gradientBackgroundColors().filterIsInstance<Color>(),
                    angle = 270f
                )
                else -> it
            }
        }
    // The click handler is on the Column, so both the icon and the title respond to a tap.
    Column(
        modifier = modifier
            .width(quickLinksType.columnWidth())
            .withClickAction {
                // A null url is still delivered to onClick, converted by orEmpty().
                onClick(quickLink.url.orEmpty())
            }
            .testTag("Quicklink_button"),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.quickLinkSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = commonModifier
        ) {
            // FillBounds stretches the image to the quickLinkImageSize box without keeping its
            // aspect ratio.
            coilImageLoader(
                modifier = Modifier
                    .size(AppSpacing.quickLinkImageSize)
                    .align(Alignment.Center)
                    .testTag("Quicklink_image"),
                imageUrl = { quickLink.imagePath },
                imageLoader = imageLoader,
                options = ImageOptions(
                    contentScale = ContentScale.FillBounds
                ),
                // drawable resource id
                2131231473
            )
        }

        // This is written with its full package name because Row in this file refers to the
        // imported quick-link model type.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .heightIn(min = AppSpacing.quickLinkTitleHeight)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title shows as empty text. Only the color is taken from
            // quickLinksType.textStyle(), and the other style attributes stay at TextStyle
            // defaults.
            textDefault(
                text = quickLink.title ?: "",
                modifier = Modifier
                    .testTag("Quicklink_title_text")
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = quickLinksType.textStyle().color
                ),
                maxLines = 2,
            )
        }
    }
}
