/*
 * Renders a round-robin bet table made of a tab row of groups, a header row, the bets of the
 * selected page and an optional page navigator. RoundRobinTableView reads the selected group's
 * RoundRobinPager flows (page chunks, current page, page count and the pagination flag) and passes
 * each bet to RoundRobinTableViewRow. That row picks a cash-out button, a status label or a return
 * amount from the bet status and the cash-out holder's button type. Pages are 1-based in the
 * controller but 0-based in the Compose PagerState, so the navigation code converts between the
 * two.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.pager.PageSize
import coupon2.RoundRobinBet
import coupon2.RoundRobinGroup
import coupon2.RoundRobinPager
import app.typography.ComposeColors
import app.typography.ComposeDimens
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.models.domain.coupon.cashout.CashOutButtonType
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.pritebex.ballysports.uicomponents.compose.Text as BaseText
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabRow
import com.pritebex.ballysports.uicomponents.compose.utils.onClick
import com.pritebex.ballysports.uicomponents.compose.views.ParlaySelectionCircle
import com.pritebex.ballysports.uicomponents.compose.views.coupon.EvtaVioCashOutButtonView
import com.pritebex.ballysports.uicomponents.compose.views.coupon.CashoutErrorBanner
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import app.error.resource.CashoutInput
import app.currency.formatCurrency
import kotlinx.coroutines.launch
import qa.DesignDimens
import cashoutcontrollers.CashOutControllerProvider

/**
 * Shows the selection indices of one combination as texts inside a rounded pill, separated by thin
 * vertical dividers; an empty list draws only the pill background.
 */
@Composable
fun BetCombinationRow(list: List<String>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComposeDimens.spacingSmall),
        modifier = Modifier
            .background(ComposeColors.headerBackground, RoundedCornerShape(ComposeDimens.spacingSmall))
            .padding(horizontal = ComposeDimens.spacingSmall)
    ) {
        list.forEachIndexed { index, value ->
            if (index != 0) {
                VerticalDivider(
                    modifier = Modifier.height(ComposeDimens.dividerHeight),
                    color = ComposeColors.divider
                )
            }
            BaseText(
                text = value,
                style = ComposeTextStyles.body,
            )
        }
    }
}

/**
 * Draws the status circle and the combination pill in a weighted cell of the caller's row, then a
 * payout cell unless isVertical is set. RoundRobinTableViewRow sets isVertical while the cash-out
 * button is processing or confirming, so the payout cell gives its space to the wider cash-out
 * cell.
 */
@Composable
fun BetIndexRowLayout(
    rowScope: RowScope,
    bet: RoundRobinBet,
    isVertical: Boolean,
    showRisk: Boolean,
    cashOutButtonType: EvtaVioCashOutButtonType,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComposeDimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = with(rowScope) { Modifier.weight(1f) }
    ) {
        ParlaySelectionCircle(
            parlayCircleType = when {
                bet.status == BetStatus.WON || bet.status == BetStatus.CASHED_OUT ||
                    cashOutButtonType == EvtaVioCashOutButtonType.SUCCESS -> ParlayCircleType.WON

                bet.status == BetStatus.LOST -> ParlayCircleType.LOST
                bet.status == BetStatus.VOID -> ParlayCircleType.VOID
                else -> ParlayCircleType.PREGAME
            }
        )
        BetCombinationRow(bet.selectionIndices)
    }
    if (!isVertical)
        BaseText(
            text = bet.payout ?: "",
            modifier = with(rowScope) { Modifier.weight(1f) },
            textAlign = if (showRisk) TextAlign.End else TextAlign.Center,
            style = ComposeTextStyles.body
        )
}

/**
 * Shows right-aligned status text for won, lost and void bets; any other status only reserves the
 * weighted cell, so the columns keep their widths.
 */
@Composable
fun BetStatusView(
    rowScope: RowScope,
    bet: RoundRobinBet,
) {
    Column(
        horizontalAlignment = Alignment.End,
        modifier = with(rowScope) { Modifier.weight(1f) }
    ) {
        when (bet.status) {
            BetStatus.WON, BetStatus.LOST, BetStatus.VOID -> {
                BaseText(
                    text = statusText(bet.status, null),
                    modifier = Modifier,
                    style = ComposeTextStyles.body,
                )
            }

            else -> {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Hosts the cash-out button in a cell weighted 2 when showRisk is true and 1 otherwise, and makes
 * the button 170 or 87 dp wide to match. RoundRobinTableViewRow passes its processing flag as
 * showRisk. When either the cash-out input or the holder is null, the cell stays empty but still
 * takes its share of the width.
 */
@Composable
fun CashOutView(
    rowScope: RowScope,
    showRisk: Boolean,
    cashOutModel: CashoutInput?,
    cashoutController: CashoutStateHolder?,
) {
    Box(
        modifier = with(rowScope) {
            // While processing, the payout cell is hidden, so weight 2 against the index cell's
            // weight 1 gives the button two thirds of the row.
            if (showRisk) Modifier.weight(2f) else Modifier.weight(1f)
        }
    ) {
        if (cashOutModel != null && cashoutController != null) {
            EvtaVioCashOutButtonView(
                Modifier
                    .align(Alignment.CenterEnd)
                    .width((if (showRisk) 170 else 87).dp)
                    .height(30.dp),
                cashOutModel,
                CashOutButtonType.ROUND_ROBIN,
                cashoutController
            )
        }
    }
}

/**
 * Page navigator made of a left arrow, a 100 dp pager of page numbers and a right arrow. The
 * pageCount parameter carries the current 1-based page, because RoundRobinTableView passes
 * currentPage; totalPages is the controller's collected page count. Each click that passes its
 * guard selects a page in the controller and animates the PagerState to the matching 0-based
 * index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RoundRobinScrollView(
    listController: RoundRobinPager,
    pagerState: PagerState,
    pageCount: Int
) {
    // animateScrollToPage suspends and click handlers are not coroutines, so the animations run in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()
    val totalPages by listController.pageCount.collectAsStateWithLifecycle()
    HorizontalDivider(color = ComposeColors.divider)
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = ComposeDimens.spacingMedium)
    ) {
        Icon(
            painter = painterResource(2131231504),
            contentDescription = null,
            modifier = Modifier
                .rotate(270f)
                .onClick {
                    // Going back from page 3 selects page 2 and scrolls to index 1. On page 1
                    // nothing happens, and the tint below greys the arrow.
                    if (pageCount > 1) {
                        listController.selectPage(pageCount - 1)
                        scope.launch { pagerState.animateScrollToPage(pageCount - 2) }
                    }
                },
            tint = if (pageCount != 1) ComposeColors.iconActive else ComposeColors.divider
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.width(100.dp),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 3
        ) { page ->
            val pageNumber = page + 1
            // Pager pages are 0-based, so the label and the controller use page + 1, and the label
            // of the current page is highlighted.
            BaseText(
                text = pageNumber.toString(),
                modifier = Modifier.onClick {
                    listController.selectPage(pageNumber)
                    scope.launch { pagerState.animateScrollToPage(page) }
                },
                textAlign = TextAlign.Center,
                style = if (pageNumber == pageCount) ComposeTextStyles.bodyHighlighted else ComposeTextStyles.body
            )
        }
        Icon(
            painter = painterResource(2131231504),
            contentDescription = null,
            modifier = Modifier
                .rotate(90f)
                .onClick {
                    // The click reads the flow's value at click time instead of the collected
                    // totalPages. With 5 pages, a click on page 4 selects page 5 and scrolls to
                    // index 4; a click on page 5 does nothing.
                    if (pageCount < listController.pageCount.value) {
                        listController.selectPage(pageCount + 1)
                        scope.launch { pagerState.animateScrollToPage(pageCount) }
                    }
                },
            tint = if (pageCount == totalPages) ComposeColors.divider else ComposeColors.iconActive
        )
    }
}

/**
 * Bordered table for a list of round-robin groups. The selected tab index starts at 0 and indexes
 * tabs directly, so tabs must not be empty. A null cash-out input selects the risk layout with two
 * columns; otherwise a third status or cash-out column is added.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RoundRobinTableView(
    modifier: Modifier = Modifier,
    tabs: List<RoundRobinGroup>,
    cashOutModel: CashoutInput? = null,
    cashOutDataPair: CashOutControllerProvider?,
) {
    // Kept with remember and no key, so the index survives recomposition but is not reset when the
    // tabs list changes.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Without a cash-out model the risk column is shown instead of the status column.
    val showRisk = cashOutModel == null
    Box(
        modifier = modifier.border(
            BorderStroke(1.dp, ComposeColors.border),
            RoundedCornerShape(ComposeDimens.spacingMedium)
        )
    ) {
        Column {
            BaseTabRow(selectedTabIndex = selectedTabIndex) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { selectedTabIndex = index },
                        text = { Text(text = tab.headerText ?: "") }
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ComposeDimens.rowHeight)
                    .background(ComposeColors.headerBackground)
                    .padding(horizontal = ComposeDimens.spacingMedium)
            ) {
                // The header columns follow the row layout: the index column, a second header
                // aligned like the payout text in BetIndexRowLayout, and a third header only in
                // the cash-out layout.
                BaseText(
                    text = stringResource(2131952929),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.header
                )
                BaseText(
                    text = stringResource(2131952949),
                    modifier = Modifier.weight(1f),
                    textAlign = if (showRisk) TextAlign.End else TextAlign.Center,
                    style = ComposeTextStyles.header
                )
                if (!showRisk) {
                    BaseText(
                        text = stringResource(2131952952),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = ComposeTextStyles.header
                    )
                }
            }
            // The flows below are collected from the selected tab's controller, so switching tabs
            // shows that group's pages and page state.
            val listController = tabs[selectedTabIndex].roundRobinListController
            val betPages by listController.pageChunks.collectAsStateWithLifecycle()
            val isPagerVisible by listController.isPaginated.collectAsStateWithLifecycle()
            val currentPage by listController.currentPage.collectAsStateWithLifecycle()
            val pageCount by listController.pageCount.collectAsStateWithLifecycle()
            // The lambda reads the collected pageCount, so the pager's size follows the controller
            // flow.
            val pagerState = rememberPagerState(pageCount = { pageCount })
            val cashoutControllers = cashOutDataPair?.controllers
            if (betPages.isNotEmpty()) {
                // currentPage is 1-based, so page 1 reads betPages[0]; a value outside 1 to
                // betPages.size makes this lookup throw.
                val pageBets = betPages[currentPage - 1]
                pageBets.forEachIndexed { index, bet ->
                    val cashoutController = cashoutControllers?.get(bet.betRef)
                    // The error is collected per row. A non-null error puts a banner directly
                    // under that row, and without a cash-out input the banner's settings action
                    // does nothing.
                    val cashOutError = cashoutController?.cashoutError?.collectAsStateWithLifecycle()?.value
                    RoundRobinTableViewRow(bet, showRisk, cashOutModel, cashoutController)
                    if (cashOutError != null) {
                        CashoutErrorBanner(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ComposeDimens.spacingMedium,
                                    top = ComposeDimens.spacingSmall,
                                    end = ComposeDimens.spacingMedium,
                                    bottom = ComposeDimens.spacingMedium
                                ),
                            cashOutError,
                            cashOutModel?.onCashoutSettings ?: {}
                        )
                    }
                    // Dividers separate the rows on a page, with none after the last row.
                    if (index != pageBets.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
            if (isPagerVisible) {
                RoundRobinScrollView(listController, pagerState, currentPage)
            }
        }
    }
}

/**
 * Lays out one 46 dp bet row and chooses its right-hand cell from the holder's button type and the
 * bet status.
 */
@Composable
fun RoundRobinTableViewRow(
    bet: RoundRobinBet,
    showRisk: Boolean,
    cashOutModel: CashoutInput? = null,
    cashoutController: CashoutStateHolder?,
) {
    // This is null when the bet has no holder; the status circle then receives AVAILABLE instead.
    val cashOutButtonType = cashoutController?.buttonType?.collectAsStateWithLifecycle()?.value
    // While processing or confirming, the payout text is hidden and the cash-out cell doubles its
    // weight.
    val isProcessing = cashOutButtonType == EvtaVioCashOutButtonType.PROCESSING ||
        cashOutButtonType == EvtaVioCashOutButtonType.CONFIRMATION
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(46.dp)
            .fillMaxWidth()
            .padding(horizontal = ComposeDimens.spacingMedium),
    ) {
        BetIndexRowLayout(
            this, bet,
            isVertical = isProcessing,
            showRisk = showRisk,
            cashOutButtonType = cashOutButtonType ?: EvtaVioCashOutButtonType.AVAILABLE
        )
        // Any non-null button state except SUCCESS, on a bet that is not cashed out, shows the
        // cash-out button. Otherwise, a bet that is not won or cashed out and has no successful
        // cash-out shows BetStatusView in the cash-out layout and nothing in the risk layout. The
        // remaining cases go to ToReturnView. For example, a LOST bet with no holder shows its
        // status, and a WON bet with no holder shows the return view.
        if (cashOutButtonType != null && cashOutButtonType != EvtaVioCashOutButtonType.SUCCESS &&
            bet.status != BetStatus.CASHED_OUT
        ) {
            CashOutView(this, isProcessing, cashOutModel, cashoutController)
        } else if (bet.status != BetStatus.CASHED_OUT && bet.status != BetStatus.WON &&
            cashOutButtonType != EvtaVioCashOutButtonType.SUCCESS
        ) {
            if (!showRisk) {
                BetStatusView(this, bet)
            }
        } else {
            ToReturnView(this, bet, cashOutButtonType)
        }
    }
}

/**
 * Right-hand cell with a status line and an optional amount beneath it. RoundRobinTableViewRow
 * calls it for cashed-out bets, for successful cash-outs, and for won bets that have no cash-out
 * holder.
 */
@Composable
fun ToReturnView(
    rowScope: RowScope,
    bet: RoundRobinBet,
    cashButtonType: EvtaVioCashOutButtonType?,
) {
    Column(
        horizontalAlignment = Alignment.End,
        modifier = with(rowScope) { Modifier.weight(1f) }
    ) {
        val text = statusText(bet.status, cashButtonType)
        val status = bet.status
        BaseText(
            text = text,
            textAlign = TextAlign.End,
            style = if (status != BetStatus.WON && status != BetStatus.CASHED_OUT &&
                cashButtonType != EvtaVioCashOutButtonType.SUCCESS
            ) ComposeTextStyles.body else ComposeTextStyles.bodyHighlighted
        )
        // After a successful cash-out, the amount comes from the bet's cash-out request data and
        // is shown only when it is greater than zero; a null result from formatCurrency gives
        // empty text.
        if (cashButtonType == EvtaVioCashOutButtonType.SUCCESS) {
            val amount = bet.cashoutRequestData?.cashoutValue
            if (amount != null) {
                if (amount > 0L) {
                    BaseText(
                        text = formatCurrency(amount) ?: "",
                        style = ComposeTextStyles.bodyHighlighted
                    )
                }
            }
        } else {
            // Otherwise the to-return text is shown only for won or cashed-out bets, and is
            // skipped when it is null or blank.
            val returnAmount = bet.toReturn
            if (returnAmount != null && returnAmount.isNotBlank()) {
                if (status == BetStatus.WON || status == BetStatus.CASHED_OUT) {
                    BaseText(
                        text = returnAmount,
                        style = ComposeTextStyles.bodyHighlighted
                    )
                }
            }
        }
    }
}

/**
 * Maps a status and button type to display text. Statuses outside the five listed, including null,
 * give an empty string.
 */
@Composable
fun statusText(status: BetStatus?, cashButtonType: EvtaVioCashOutButtonType?): String {
    // A successful cash-out overrides the bet status text. It uses the same string resource as
    // CASHED_OUT.
    if (cashButtonType == EvtaVioCashOutButtonType.SUCCESS)
        return stringResource(2131952957)
    val text = when (status) {
        BetStatus.WON -> 2131952954
        BetStatus.LOST -> 2131952948
        BetStatus.VOID -> 2131952955
        BetStatus.CASHED_OUT -> 2131952957
        BetStatus.PREGAME -> 2131952931
        else -> null
    }
    // The resource id is chosen first and resolved once; a null id skips stringResource and
    // returns an empty string.
    return text?.let { stringResource(it) } ?: ""
}
