/*
 * Composes the jalvedor sheet in three forms: a collapsed preview header, a quick sheet for one
 * item, and a full tabbed sheet with a fixed place-bet button. Each layout reads its controllers'
 * flows with collectAsStateWithLifecycle, so they recompose when those values change. The full
 * layout builds one pager page per tab through TabContent. FullJalvedorLayout and TabContent both
 * resolve the active JalvedorController with selectController from the tab state and SGP status,
 * so the button and the page for a tab share one controller. TabContent merges selection, wager
 * and placement errors and passes them to FullJalvedorErrorView.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheetstates.CollapsedJalvedorState
import bottomsheetstates.JalvedorSection as FullJalvedorState
import bottomsheetstates.QuickJalvedorState
import app.jalvedor.JalvedorTabController
import app.jalvedor.state.OverAskItem as PlaceBetButtonState
import app.jalvedor.state.BetPlacing as PlacedButtonState
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.JalvedorType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.PritebexDialog
import com.pritebex.ballysports.uicomponents.compose.components.tabs.PrimaryPagerWithTabs
import com.pritebex.ballysports.uicomponents.compose.helpers.getPagerContent
import com.pritebex.ballysports.uicomponents.compose.views.OverlayBox
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.domain.controllers.OddsChangeOptionsController
import com.pritebex.jalvedor.domain.controllers.RGDialogController
import com.pritebex.jalvedor.domain.controllers.screens.FullJalvedorScreenController
import com.pritebex.jalvedor.presentation.skeleton.JalvedorSkeleton
import com.pritebex.jalvedor.presentation.views.JalvedorOddsErrorView
import com.pritebex.jalvedor.presentation.views.JalvedorSummary
import com.pritebex.jalvedor.presentation.views.JalvedorTopBar
import com.pritebex.jalvedor.presentation.views.RGDialogView as ResponsibleGamingDialog
import com.pritebex.jalvedor.presentation.views.animation.JalvedorAnimatedVisibility
import com.pritebex.jalvedor.presentation.views.buttons.FullJalvedorButton
import com.pritebex.jalvedor.presentation.views.errors.BetErrorView
import com.pritebex.jalvedor.presentation.views.rows.QuickJalvedorRow
import app.dialog.PritebexDialogInput
import app.dialog.Visible as VisibleDialog
import odds.JalvedorOddsState as PlaceBetButtonAction
import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.OddsChanged as OddsChangedError
import app.betting.errors.OddsChangedSimple
import app.betting.errors.ValidationMessage as ParlayError
import app.compliance.DomainResponsibleGamingConfig
import app.layout3.SameGameParlay
import app.layout3.SimpleSelection
import app.layout.TabItem as BetslipTabState
import app.jalvedor.tabs.JalvedorTabParlays as ParlayTabState
import app.jalvedor.tabs.JalvedorTabHistory as RoundRobinTabState
import app.jalvedor.tabs.JalvedorTabBets as StraightTabState
import theme.AppColors
import theme.AppPadding
import theme.AppTextStyles
import wagerables.ZalrovexItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import events.FixtureDetails

/**
 * Jalvedor preview layout with a tappable header.
 */
@Composable
fun JalvedorPreviewLayout(
    modifier: Modifier = Modifier,
    state: CollapsedJalvedorState,
    onHeaderClick: () -> Unit,
) {
    // numEvents decides which wager-default key is looked up below and is also the count shown in
    // the header.
    val numEvents by state.controller.selectionCount.collectAsStateWithLifecycle()

    val stateHolder = state.controller.jalvedorController.zalrovexItems

    // With an empty item list, firstBet and firstSelection are both null, so the key lookup falls
    // through to the empty-string branch.
    val firstBet = stateHolder.value.firstOrNull()
    val firstSelection = firstBet?.bet?.selections?.firstOrNull()
    // Default wager is looked up by bet kind: parlay keys for several events, else the selection's bet type
    val defaultWager = state.controller.wagerDefaults.get(
        when {
            numEvents > 1 -> if (state.controller.sgpController.status.value == SGPStatus.ENABLED) "sameGameParlayBet" else "parlayBet"
            // For a single event, a non-empty selection id is itself the key. A missing selection
            // or an empty id selects the else branch.
            firstSelection?.selectionId.orEmpty().isNotEmpty() -> firstSelection?.selectionId.orEmpty()
            else -> ""
        }
    )

    // A missing or empty stored default falls back to "100". For example, no stored entry for
    // "parlayBet" gives localWager = "100".
    val localWager = defaultWager?.takeIf { it.isNotEmpty() } ?: "100"
    // setDefaultWager is called on every recomposition of this layout with the resolved value,
    // before the wager and payout texts below are read.
    state.controller.setDefaultWager(localWager)

    val formattedWager by state.controller.wagerText.collectAsStateWithLifecycle()
    val oddsFormat by state.controller.oddsController.oddsFormat.collectAsStateWithLifecycle()
    val sgpStatus by state.controller.sgpController.status.collectAsStateWithLifecycle()
    val isSGPEligible by state.controller.isSgpEligible.collectAsStateWithLifecycle()

    // previewItem may be null. In that case only the header is drawn.
    val header by state.controller.previewItem.collectAsStateWithLifecycle()
    val payoutFormatted by state.controller.payoutText.collectAsStateWithLifecycle()

    // The clickable covers the whole constraint layout, so a tap on the header or on the details
    // calls onHeaderClick.
    ConstraintLayout(
        modifier = modifier
            .background(AppColors.jalvedorBackground)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onHeaderClick() }
    ) {
        JalvedorHeader(
            wagerText = formattedWager,
            selectionCount = numEvents,
            sgpStatus = sgpStatus,
            isSGPEligible = isSGPEligible,
            payout = payoutFormatted,
        )
        header?.let { SelectionDetails(it, oddsFormat) }
    }
}

/**
 * Error block for the full jalvedor.
 */
@Composable
fun FullJalvedorErrorView(
    oddsChangeController: OddsChangeOptionsController,
    betErrors: List<ParlayError>,
    betPlacementResponse: BetPlacementResponseErrors,
    viewingIndex: Int?,
    onErrorClick: (ParlayError, Int) -> Unit,
    buttonState: PlaceBetButtonState?,
) {
    // Only the first error list among errorsBySelection's values is examined. An empty map gives
    // null, which orEmpty turns into a failed check.
    val firstBetErrors = betPlacementResponse.errorsBySelection.values.firstOrNull()

    // The odds-change view takes precedence over the generic error row. The generic row is skipped
    // when buttonState equals a fresh PlacedButtonState(), so this depends on that type's
    // equality.
    // A placement's odds changes come as OddsChangedSimple (BetPlacementResponseErrorController).
    if (firstBetErrors.orEmpty().any { it is OddsChangedError || it is OddsChangedSimple }) {
        val isOddsChangeBtnDisplayed by oddsChangeController.isOddsChangeBtnDisplayed.collectAsStateWithLifecycle()
        if (isOddsChangeBtnDisplayed) {
            // isDisplayed is set to true during composition whenever the button flow reports true.
            // Nothing in this function sets it back to false.
            oddsChangeController.isDisplayed.value = true
        }
        val showChangeOdds by oddsChangeController.showChangeOdds.collectAsStateWithLifecycle()
        // Two or more odds-change entries count as a multi-selection change. For example, one
        // OddsChangedError plus one OddsChangedSimple gives 2 > 1, so the flag is true.
        val isOddsChangeMultiSelections = firstBetErrors.orEmpty().count { it is OddsChangedError || it is OddsChangedSimple } > 1

        // Arguments are positional: button flag, showChangeOdds, multi-selection flag, the accept
        // callback, then onErrorClick.
        JalvedorOddsErrorView(
            isOddsChangeBtnDisplayed,
            showChangeOdds,
            isOddsChangeMultiSelections,
            { oddsChangeController.acceptOddsChanges() },
            onErrorClick,
        )
    } else if (buttonState != PlacedButtonState()) {
        // BetErrorView is composed even with no errors, but visible is false when betErrors is
        // empty.
        BetErrorView(
            errorMessages = betErrors,
            visible = betErrors.isNotEmpty(),
            errorCode = viewingIndex,
            onErrorClick = { _, index -> betErrors.getOrNull(index)?.let { onErrorClick(it, index) } },
        )
    }
}

/**
 * Full jalvedor layout with tabs, content and the place bet button.
 */
@Composable
fun FullJalvedorLayout(
    modifier: Modifier = Modifier,
    state: FullJalvedorState,
    tabController: JalvedorTabController,
    rgDialogController: RGDialogController,
    onRGDialogClick: (String) -> Unit,
    placeBetButtonAction: PlaceBetButtonAction,
    oddsFormat: OddsFormatOptions,
    navigate: (JalvedorScreenEvent) -> Unit,
    onSelectionsDelete: (List<String>) -> Unit,
    onClearAllSelections: () -> Unit,
    collapseJalvedor: () -> Unit,
) {
    // The pager's page count and the pages themselves both come from this tabs state, so they
    // change together.
    val currentTabState by tabController.tabs.collectAsStateWithLifecycle()
    val screenController = state.controller
    val uiState by screenController.uiState.collectAsStateWithLifecycle()
    // Lets rows in TabContent turn event, market and outcome ids into a selection id. The result
    // may be null.
    val getSelectionId: (String, String, String) -> String? = { eventId, marketId, outcomeId ->
        screenController.getSelectionId(eventId, marketId, outcomeId)
    }
    val rgDialogState by rgDialogController.isDialogVisible.collectAsStateWithLifecycle()
    val rgDialogConfig by rgDialogController.config.collectAsStateWithLifecycle()

    // One page per jalvedor tab
    val pagerContent = getPagerContent(currentTabState) { tabState ->
        TabContent(
            tabState,
            screenController,
            oddsFormat,
            navigate,
            collapseJalvedor,
            getSelectionId,
            onSelectionsDelete,
            rgDialogState,
            rgDialogConfig,
            onRGDialogClick,
        ) { rgDialogController.hideDialog() }
    }
    // The pager starts on tabController.initialPage. Its page-count lambda reads the latest tabs
    // size on each call.
    val pagerState = rememberPagerState(tabController.initialPage) { currentTabState.tabs.size }

    // The selected tab and SGP status are collected here, so the button controller changes with
    // the tab or the status. It uses the same selectController mapping as TabContent.
    val jalvedorController = selectController(
        tabController.selectedTab.collectAsStateWithLifecycle().value,
        screenController,
        screenController.sgpController.status.collectAsStateWithLifecycle().value,
    )

    val betController = jalvedorController.placeBetButton
    val isDisplayed by jalvedorController.isPlacing.collectAsStateWithLifecycle()

    val dialog = uiState.dialog
    // The dialog is shown only for a VisibleDialog. Its first callback clears selections in the
    // screen controller and then notifies the caller; the second dismisses the dialog.
    if (dialog is VisibleDialog) {
        PritebexDialog(
            dialog,
            PritebexDialogInput(
                {
                    screenController.clearAllSelections()
                    onClearAllSelections()
                },
                { screenController.dismissDialog() },
            ),
        )
    }

    // The sheet height is 95% of the screen height in dp. For example, an 800dp screen gives
    // 760dp.
    Box(
        modifier = modifier.height((LocalConfiguration.current.screenHeightDp * 0.95f).dp)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            JalvedorTopBar(
                state = state,
                selectionCount = uiState.selectionCount,
                title = uiState.headerTitle,
                onChevronClick = collapseJalvedor,
                onDeleteClick = { screenController.showClearAllDialog() },
            )
            val selectionCount = uiState.selectionCount
            // Keyed on the selection count, this runs on first composition and whenever the count
            // changes. Each time it returns the pager to the initial page.
            LaunchedEffect(selectionCount) {
                pagerState.scrollToPage(tabController.initialPage)
            }
            // The third argument is true only with two or more selections; for example, one
            // selection passes false.
            PrimaryPagerWithTabs(
                Modifier.fillMaxSize(),
                tabController,
                selectionCount > 1,
                currentTabState,
                pagerState,
                pagerContent,
                false,
            )
        }

        // The Box draws children in order, so the overlay covers the pager column, and the button
        // column declared after it stays on top.
        if (isDisplayed) {
            OverlayBox()
        }

        // The button is aligned to the bottom of the Box, so it sits over the lower part of the
        // pager instead of below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(AppPadding.jalvedorButton)
        ) {
            // Fixed Bottom Button
            FullJalvedorButton(
                Modifier.fillMaxWidth(),
                betController,
                placeBetButtonAction,
            )
        }
    }
}

/**
 * Quick jalvedor layout.
 */
@Composable
fun QuickJalvedorLayout(
    modifier: Modifier = Modifier,
    state: QuickJalvedorState,
    controller: JalvedorController,
    rgDialogController: RGDialogController,
    onRGDialogClick: (String) -> Unit,
    placeBetButtonAction: PlaceBetButtonAction,
    onSelectionDelete: (String) -> Unit,
    onChevronClick: () -> Unit,
    navigate: (JalvedorScreenEvent) -> Unit,
) {
    val isRGDialogBtnDisplayed by rgDialogController.isDialogVisible.collectAsStateWithLifecycle()
    val responsibleGamingConfig by rgDialogController.config.collectAsStateWithLifecycle()

    // Only the first item is used. A null item shows the skeleton in place of the row.
    val zalrovexItem = state.controller.jalvedorController.zalrovexItems.collectAsStateWithLifecycle().value.firstOrNull()
    val firstSelection = zalrovexItem?.bet?.selections?.first()
    // isMarketOpen is false when there is no selection or the status is anything other than OPEN.
    val isMarketOpen = firstSelection?.domainBetInfoData?.status == DomainMarketStatus.OPEN

    // The error state is collected only when the item has a selectionErrorController. A value that
    // is not a List, or an empty list, gives a null latestUpdate.
    val updates = zalrovexItem?.selectionErrorController?.state?.collectAsStateWithLifecycle()
    val latestUpdate = (updates?.value as? List<*>)?.getOrNull(0)

    val focusManager = LocalFocusManager.current
    val showOverlay = remember { mutableStateOf(false) }
    // Recomputed when either key changes. For example, an update arriving while the market is not
    // OPEN leaves the overlay hidden.
    LaunchedEffect(latestUpdate, isMarketOpen) {
        showOverlay.value = latestUpdate != null && isMarketOpen
    }

    // shouldClearFocus comes from the controller parameter, not from state.controller.
    val shouldClearFocus = controller.interactionData.collectAsStateWithLifecycle().value.shouldClearFocus
    // This path collapses the jalvedor before navigating. onEndTransition navigates without
    // collapsing.
    val goToEvent: (JalvedorScreenEvent) -> Unit = { event ->
        onChevronClick()
        navigate(event)
    }

    // animateContentSize with a default tween animates height changes, such as the skeleton being
    // replaced by the row.
    Column(modifier = modifier.animateContentSize(tween())) {
        JalvedorTopBar(
            state = state,
            onChevronClick = onChevronClick,
        )
        if (zalrovexItem != null) {
            // Tapping the event calls goToEvent, which collapses the sheet first. onErrorClick
            // calls navigate directly with event and market ids, without collapsing.
            QuickJalvedorRow(
                controller = state.controller,
                placeBetButtonAction = placeBetButtonAction,
                dismissDirection = DismissDirection.EndToStart,
                onSelectionDelete = onSelectionDelete,
                navigateToEvent = { goToEvent(FixtureDetails(it)) },
                onErrorClick = { eventId, marketId -> navigate(FixtureDetails(eventId, marketId)) },
            )
            JalvedorAnimatedVisibility(
                visible = showOverlay.value,
            ) {
                // Focus is cleared only while the overlay content is composed and the controller's
                // flag is set.
                if (shouldClearFocus) {
                    focusManager.clearFocus()
                }
                // The responsible-gaming dialog needs both the overlay to be visible and the
                // dialog flag to be true. Its dismiss callback hides the dialog through the
                // controller.
                if (isRGDialogBtnDisplayed) {
                    ResponsibleGamingDialog(responsibleGamingConfig, onRGDialogClick) {
                        rgDialogController.hideDialog()
                    }
                }
            }
        } else {
            // The skeleton stands in while there is no zalrovex item.
            JalvedorSkeleton(
                modifier = Modifier.fillMaxWidth(),
                jalvedorType = JalvedorType.QUICK,
            )
        }
    }
}

/**
 * Details for one selection.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectionDetails(b: ZalrovexItem, oddsFormat: OddsFormatOptions) {
    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        // A null bet or null uiData counts as 0 for both counts.
        val countSGPs = b.bet?.uiData?.count { it is SameGameParlay } ?: 0
        val countSelections = b.bet?.uiData?.count { it is SimpleSelection } ?: 0

        // Branches on the enum position of the type. Positions 0 and 2 or higher use the same
        // string. Position 1 builds text from the counts: 2 SGPs and 3 selections give the plural
        // for 2, a space, then the plural for 3. 0 SGPs gives a single fixed string whatever the
        // selection count.
        val part1 = when (b.type.ordinal) {
            0 -> stringResource(2131953058)
            1 -> buildString {
                if (countSGPs > 0) {
                    append(pluralStringResource(2131820553, countSGPs, countSGPs))
                    if (countSelections > 0) {
                        append(" ")
                        append(pluralStringResource(2131820554, countSelections, countSelections))
                    }
                } else {
                    append(stringResource(2131952806))
                }
            }
            else -> stringResource(2131953058)
        }

        val part2 = b.bet?.odds?.let { it.formatted(oddsFormat) }

        // part1 and the formatted odds become the two format arguments of one string resource.
        val fullString = stringResource(2131951722, part1, part2 ?: "")

        PritebexText(text = fullString, style = AppTextStyles.bodySecondary)
    }
}

/**
 * Tab content for the full jalvedor.
 */
@Composable
fun TabContent(
    tabState: BetslipTabState,
    screenController: FullJalvedorScreenController,
    oddsFormat: OddsFormatOptions,
    navigate: (JalvedorScreenEvent) -> Unit,
    collapseJalvedor: () -> Unit,
    getSelectionId: (String, String, String) -> String?,
    onSelectionsDelete: (List<String>) -> Unit,
    isRGDialogVisible: Boolean,
    rgConfig: DomainResponsibleGamingConfig?,
    onRGDialogClick: (String) -> Unit,
    onRGDialogDismiss: () -> Unit,
) {
    val sgpStatus by screenController.sgpController.status.collectAsStateWithLifecycle()

    // Unrecognised tab states map to QUICK here, while selectController maps them to the straight
    // controller.
    val jalvedorType = when (tabState) {
        is StraightTabState -> JalvedorType.STRAIGHT
        is ParlayTabState -> JalvedorType.PARLAY
        is RoundRobinTabState -> JalvedorType.ROUND_ROBINS
        else -> JalvedorType.QUICK
    }

    // Controller for the current selected jalvedor tab
    val controller = selectController(tabState, screenController, sgpStatus)

    val zalrovexItems by controller.zalrovexItems.collectAsStateWithLifecycle()

    val scrollToIndex = controller.interactionData.collectAsStateWithLifecycle().value.scrollToIndex
    // The selection id of the first item whose keyboard is visible. It is null when no keyboard is
    // shown or that item has no selection.
    val activeSelectionId = zalrovexItems.firstOrNull { it.keyboardController.isVisible.value }?.bet?.selections?.firstOrNull()?.selectionId
    val shouldClearFocus = controller.interactionData.collectAsStateWithLifecycle().value.shouldClearFocus
    val focusManager = LocalFocusManager.current

    // Error clicks are handled by the tab's controller with navigate and do not collapse the
    // sheet. goToEvent collapses before navigating.
    val onErrorClick: (ParlayError, Int) -> Unit = { error, index ->
        controller.onErrorClick(error, index, navigate)
    }
    val goToEvent: (JalvedorScreenEvent) -> Unit = { event ->
        collapseJalvedor()
        navigate(event)
    }

    val listState = rememberLazyListState()
    val betPlacementResponse by controller.placementErrors.collectAsStateWithLifecycle()
    val selectionErrors by controller.selectionErrors.collectAsStateWithLifecycle()

    // Parlay tab also shows the error of the first non-SGP item
    val parlayError = if (tabState is ParlayTabState) {
        zalrovexItems
            .firstOrNull { it.bet?.zalrovexItemType != ZalrovexItemType.SGP }
            ?.wagerErrorController?.error
            ?.collectAsStateWithLifecycle()
            ?.value
    } else {
        null
    }

    // Selection errors come first and the parlay error, if any, is appended last.
    val allErrors: List<ParlayError> = selectionErrors + listOfNotNull(parlayError)

    // Keyed on the index, so emitting the same index twice in a row does not scroll again.
    LaunchedEffect(scrollToIndex) {
        scrollToIndex?.let { listState.animateScrollToItem(it) }
    }
    // Restarted only when the flag changes, and focus is cleared only when it becomes true.
    LaunchedEffect(shouldClearFocus) {
        if (shouldClearFocus) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the list the remaining height, keeping the error view, dialog and
        // summary below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
        ) {
            items(zalrovexItems) { item ->
                JalvedorItemRow(
                    item,
                    jalvedorType,
                    getSelectionId,
                    focusManager,
                    controller,
                    onSelectionsDelete,
                    goToEvent,
                    onErrorClick,
                )
            }
        }

        // The featured item is the first COMBINED item, otherwise the first item. It is null for
        // an empty list.
        val featuredItem = zalrovexItems.firstOrNull { it.bet?.zalrovexItemType == ZalrovexItemType.COMBINED }
            ?: zalrovexItems.firstOrNull()
        // indexOf finds the first equal element. For example, a featured item at position 2 gives
        // 2.
        val featuredIndex = featuredItem?.let { zalrovexItems.indexOf(it) }

        // The error view, including the odds-change branch, is composed only when allErrors is
        // non-empty.
        // A failed placement's odds changes show there too (its first branch), with no other error.
        if (allErrors.isNotEmpty() || betPlacementResponse.errorsBySelection.isNotEmpty()) {
            // The error view is composed when either the merged errors or the placement-response
            // map is non-empty. The button state is collected only then.
            val buttonState by controller.placeBetController.state.collectAsStateWithLifecycle()
            FullJalvedorErrorView(
                oddsChangeController = controller.oddsChangeController,
                betErrors = allErrors,
                betPlacementResponse = betPlacementResponse,
                viewingIndex = featuredIndex,
                onErrorClick = onErrorClick,
                buttonState = buttonState,
            )
        }

        // Here the responsible-gaming dialog is composed inline in the tab column, between the
        // errors and the summary.
        if (isRGDialogVisible) {
            ResponsibleGamingDialog(rgConfig, onRGDialogClick, onRGDialogDismiss)
        }

        // The summary receives the same featured item and index that the error view gets as
        // viewingIndex.
        JalvedorSummary(
            tabState = tabState,
            activeSelectionId = activeSelectionId,
            controller = controller,
            oddsFormat = oddsFormat,
            item = featuredItem,
            itemIndex = featuredIndex,
        )
    }
}

/**
 * Picks the jalvedor controller for a tab state.
 */
fun selectController(
    tabState: BetslipTabState,
    screenController: FullJalvedorScreenController,
    sgpStatus: SGPStatus,
): JalvedorController = when (tabState) {
    is StraightTabState -> screenController.straightController
    is ParlayTabState -> when (sgpStatus) {
        // The SGP parlay controller is used only when status is ENABLED. Every other status uses
        // the plain parlay controller.
        SGPStatus.ENABLED -> screenController.sgpParlayController
        else -> screenController.parlayController
    }

    is RoundRobinTabState -> screenController.roundRobinController
    else -> screenController.straightController
}
