/*
 * Renders a same-game parlay entry in a bet slip as Compose UI. SameGameParlaySelectionInfoItem is
 * the entry point: it draws a bordered event card from the parlay's own fixture fields, then hands
 * the selections to SGPSelectionItem. SGPSelectionItem lists the selections, then an optional
 * dashed "add more" row, then a JalvedorRowWrapper that receives the controller, item and index.
 * Each selection row uses SGPSelectionView, which draws 1dp SGPSelectionLine segments above and
 * below its labels so that consecutive rows read as one joined connector. Deletion and navigation
 * leave only through callbacks, and none of these composables remembers state of its own.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.components.MarketStatusView as SGPSelectionSlipComponent
import com.pritebex.ballysports.uicomponents.compose.components.SportJalveDorEventCard
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.controllers.JalvedorController as ZalrovexController
import app.betting.errors.ValidationMessage as JalvedorMessageViewData
import com.pritebex.jalvedor.presentation.views.JalvedorRowWrapper
import event.EventViewData
import app.layout3.SameGameParlay as SGPSelectionInfo
import app.layout3.SameGameParlaySelection
import theme.AppTypography
import theme.ContentPadding
import theme.DashedDividerColor
import theme.DeleteIconTint
import theme.DividerColor
import theme.EventCardBorderColor
import theme.SectionPadding
import app.brarirel.ZalrovexItem as WagerableBetSlipItem

/**
 * Lays out one row per selection, then the add-more row when under the limit, then the wrapper
 * row; each row pairs the labels with a status view and a delete icon.
 */
@Composable
fun SGPSelectionItem(
    modifier: Modifier = Modifier,
    selections: List<SameGameParlaySelection>,
    isCancelled: Boolean,
    jalvedorController: ZalrovexController,
    zalrovexItem: WagerableBetSlipItem,
    zalrovexIndex: Int,
    focusManager: FocusManager,
    onErrorClick: (WagerableBetSlipItem, JalvedorMessageViewData) -> Unit,
    onSelectionDelete: (String) -> Unit,
    navigateToEvent: () -> Unit
) {
    // Once this many selections are linked, the "add more" row is hidden
    val exceedsMaxSelectionLimit = selections.size >= 20
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // Row position decides the connector segments: the first row drops its top line and the
        // last row may drop its bottom line. With one selection, index 0 is both first and last.
        selections.forEachIndexed { index, selection ->
            val isFirstSelection = index == 0
            val isLastSelection = index == selections.size - 1
            Row(
                modifier = Modifier.padding(start = 2.dp).fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The limit flag is passed as isLive. Below 20 selections, the last row keeps its
                // bottom segment so the line runs down into the add-more row. At 20 or more, that
                // row is hidden and the segment is dropped. Example with 3 selections: row 0 has
                // only a bottom segment, and rows 1 and 2 have both. Null labels render as empty
                // text.
                SGPSelectionView(
                    showTopOutline = isFirstSelection,
                    showBottomOutline = isLastSelection,
                    marketLabel = selection.marketLabel ?: "",
                    selectionLabel = selection.selectionLabel ?: "",
                    status = selection.status,
                    isLive = exceedsMaxSelectionLimit
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SGPSelectionSlipComponent(selection.status)
                    Icon(
                        modifier = Modifier.clickable {
                            // When selectionId is null the tap does nothing; otherwise the id is
                            // handed to onSelectionDelete.
                            selection.selectionId?.let(onSelectionDelete)
                        },
                        painter = painterResource(id = R.drawable.ic_clear),
                        contentDescription = null,
                        tint = DeleteIconTint
                    )
                }
            }
        }
        if (!exceedsMaxSelectionLimit) {
            AddMoreSelectionsRow(
                modifier = Modifier.clickable {
                    navigateToEvent()
                }
            )
        }
        // Always rendered, even when selections is empty, with onErrorClick passed through as
        // onErrorListener.
        JalvedorRowWrapper(
            modifier = Modifier.padding(top = 14.dp, bottom = ContentPadding),
            isCancelled = isCancelled,
            zalrovexController = jalvedorController,
            zalrovexItem = zalrovexItem,
            zalrovexIndex = zalrovexIndex,
            focusManager = focusManager,
            onErrorListener = onErrorClick
        )
    }
}

/**
 * Stacks the selection label above the market label and draws optional vertical segments above and
 * below them. The segments sit at the parent's start edge, left of the ContentPadding indent of
 * the text.
 */
@Composable
fun SGPSelectionView(
    showTopOutline: Boolean,
    showBottomOutline: Boolean,
    marketLabel: String,
    selectionLabel: String,
    status: DomainMarketStatus?,
    isLive: Boolean
) {
    // A fixed 12sp line height with font padding removed keeps the selection label tight against
    // the market label beneath it.
    val selectionStyle = AppTypography.selectionLabelStyle.copy(
        lineHeight = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
    val marketStyle = AppTypography.marketLabelStyle
    ConstraintLayout(
        modifier = Modifier
    ) {
        val (topLine, bottomLine, selectionText, marketText) = createRefs()

        // Fills the gap from the top of the layout down to the selection text, which is the
        // ContentPadding top margin, joining this row to the one above.
        if (!showTopOutline) {
            SGPSelectionLine(
                modifier = Modifier.constrainAs(topLine) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(selectionText.top)
                    height = Dimension.fillToConstraints
                }
            )
        }

        // Drawn for every non-last row. For the last row it is drawn only when isLive is false,
        // which SGPSelectionItem sets while fewer than 20 selections exist.
        if (!showBottomOutline || !isLive) {
            SGPSelectionLine(
                modifier = Modifier.constrainAs(bottomLine) {
                    start.linkTo(parent.start)
                    top.linkTo(marketText.bottom)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
            )
        }

        Text(
            modifier = Modifier.constrainAs(selectionText) {
                // The start margin leaves room for the 1dp segment at the parent's start, so the
                // text never overlaps it.
                start.linkTo(parent.start, margin = ContentPadding)
                top.linkTo(parent.top, margin = ContentPadding)
            },
            text = selectionLabel,
            style = selectionStyle
        )

        Text(
            modifier = Modifier.constrainAs(marketText) {
                // Aligned to the selection text's start so both labels share one left edge.
                start.linkTo(selectionText.start)
                top.linkTo(selectionText.bottom)
            },
            text = marketLabel,
            style = marketStyle
        )
    }
}

/**
 * Shows the parlay's event card inside a 1dp bordered box, then its selections with padding, then
 * a full-width divider. navigateToEvent receives false from a tap on the card and true from the
 * add-more row.
 */
@Composable
fun SameGameParlaySelectionInfoItem(
    zalrovexItem: WagerableBetSlipItem,
    zalrovexIndex: Int,
    jalvedorController: ZalrovexController,
    focusManager: FocusManager,
    selectionInfo: SGPSelectionInfo,
    oddsFormatOptions: OddsFormatOptions,
    isCancelled: Boolean,
    onErrorClick: (WagerableBetSlipItem, JalvedorMessageViewData) -> Unit,
    onSelectionDelete: (String) -> Unit,
    navigateToEvent: (Boolean) -> Unit,
) {
    Column {
        Box(
            modifier = Modifier.border(BorderStroke(1.dp, EventCardBorderColor), RectangleShape)
        ) {
            val fixtureId = selectionInfo.fixtureId
            // A null fixtureId falls back to a default EventViewData(). Otherwise the name, start
            // date and live flag are copied straight from selectionInfo.
            val eventState: EventViewData? = if (fixtureId == null) {
                null
            } else {
                // A key missing from the registry also gives null. collectAsStateWithLifecycle
                // only collects while the lifecycle is at least STARTED.
                // The slip keeps no live event flows: the event's data come with the parlay itself.
                EventViewData(selectionInfo.fixtureName, selectionInfo.eventStartDate, selectionInfo.isLive)
            }
            val event = eventState ?: EventViewData()
            SportJalveDorEventCard(
                Modifier.padding(
                    start = ContentPadding,
                    top = SectionPadding,
                    end = ContentPadding,
                    bottom = ContentPadding
                ),
                selectionInfo,
                oddsFormatOptions,
                event,
                {
                    // False marks navigation that started from the event card, not from the
                    // add-more row.
                    navigateToEvent(false)
                }
            )
        }
        Column(
            modifier = Modifier
                .padding(
                    start = ContentPadding,
                    end = ContentPadding,
                    bottom = SectionPadding
                )
        ) {
            SGPSelectionItem(
                modifier = Modifier.padding(top = ContentPadding),
                selections = selectionInfo.selections,
                isCancelled = isCancelled,
                jalvedorController = jalvedorController,
                zalrovexItem = zalrovexItem,
                zalrovexIndex = zalrovexIndex,
                focusManager = focusManager,
                onErrorClick = onErrorClick,
                onSelectionDelete = onSelectionDelete,
                navigateToEvent = {
                    navigateToEvent(true)
                }
            )
        }
        // Separates this parlay from whatever follows it in the slip.
        HorizontalDivider(
            thickness = 1.dp,
            color = DividerColor
        )
    }
}

/**
 * Draws centred text with a dashed line filling the space on each side. The caller's modifier
 * carries the click handler, so the whole row is the tap target.
 */
@Composable
fun AddMoreSelectionsRow(
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (
            topDottedLine,
            bottomDottedLine,
            referenceText
        ) = createRefs()

        // Both dashed lines hang from this half-height guideline, so they sit at the vertical
        // middle of the row.
        val verticalPositionGuideline = createGuidelineFromTop(.5f)

        DashedDivider(
            phase = 0f,
            modifier = Modifier
                .constrainAs(topDottedLine) {
                    top.linkTo(verticalPositionGuideline)
                    start.linkTo(parent.start, ContentPadding)
                    end.linkTo(referenceText.start)
                    width = Dimension.fillToConstraints
                }
        )
        Text(
            modifier = Modifier
                .constrainAs(referenceText) {
                    width = Dimension.wrapContent
                    // Linking top and bottom to the same dashed line's edges centres the text
                    // vertically on that line.
                    top.linkTo(topDottedLine.top)
                    bottom.linkTo(topDottedLine.bottom)
                    start.linkTo(topDottedLine.end, ContentPadding)
                    // The dashed line, text and second dashed line form a horizontal chain. The
                    // text wraps its content, and each line stretches to fill what remains between
                    // the text and the ContentPadding inset from the parent edge.
                    end.linkTo(bottomDottedLine.start, ContentPadding)
                }.padding(ContentPadding),
            text = stringResource(R.string.add_more_selections_from),
            style = AppTypography.marketLabelStyle
        )

        DashedDivider(
            phase = 0f,
            modifier = Modifier
                .constrainAs(bottomDottedLine) {
                    top.linkTo(verticalPositionGuideline)
                    start.linkTo(referenceText.end)
                    end.linkTo(parent.end, ContentPadding)
                    // fillToConstraints lets this line take all width between the text's end and
                    // the inset at the parent's end.
                    width = Dimension.fillToConstraints
                }
        )
    }
}

/**
 * Draws one horizontal dashed line along the top edge (y = 0) of its canvas, spanning the full
 * width. The stroke width and the intervals are in pixels, not dp. The default intervals of 4 and
 * 4 give 4px dashes with 4px gaps, and phase shifts where the pattern starts along the line.
 */
@Composable
fun DashedDivider(
    phase: Float,
    color: Color = DashedDividerColor,
    strokeWidth: Float = 11f,
    intervals: FloatArray = floatArrayOf(4f, 4f),
    modifier: Modifier
) {
    Canvas(modifier = modifier) {
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth,
            pathEffect = pathEffect
        )
    }
}

/**
 * A 1dp-wide filled bar with no content of its own, so its height comes entirely from the
 * constraints the caller applies, such as fillToConstraints in SGPSelectionView.
 */
@Composable
fun SGPSelectionLine(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(1.dp)
            .background(DividerColor, RectangleShape)
    )
}
