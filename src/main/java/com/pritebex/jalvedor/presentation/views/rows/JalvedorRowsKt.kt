/*
 * Composables that draw bet-slip rows, each wrapped in CustomSwipeToDismiss so that a swipe
 * removes the bet. Each row reads its coupon from a ZalrovexItem and returns early, drawing
 * nothing, if the coupon or the needed leg or selection is missing. It collects swipe and
 * odds-format state from the controller and remembers a dismiss state. A LaunchedEffect keyed on
 * the dismissed flag calls the delete callback once the swipe completes. RoundRobinJalvedorLayout
 * combines the others: it lists the first item's selections once through SimpleJalvedorRow, then
 * shows a title and stake input for each round robin item.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)

package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import flow.rememberDismissState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.views.swipeable.CustomSwipeToDismiss
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.FullJalvedorWagerLayout as JalvedorStakeInput
import app.betting.errors.ValidationError2 as SuppressedError
import app.layout3.SameGameParlay as SameGameParlayLeg
import odds.JalvedorOddsState as PlaceBetButtonAction
import jalvedor.straight.StraightJalvedorViewModel as QuickBetController
import theme.AppColors as BetslipColors
import theme.Dimens as BetslipDimens
import theme.AppTypography as BetslipTypography
import app.brarirel.ZalrovexItem
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.jalvedor.R
import app.betting.errors.SelectionErrors

/**
 * Draws the leg at legIndex in the coupon's uiData. getOrNull means an out-of-range index draws
 * nothing rather than throwing. On dismissal it hands the dismiss state, direction, leg and delete
 * callback to CombinedJalvedorDismissEffect, which decides what to delete.
 */
@Composable
fun CombinedJalvedorRow(
    modifier: Modifier = Modifier,
    zalrovexItem: ZalrovexItem,
    legIndex: Int,
    itemIndex: Int,
    focusManager: FocusManager,
    controller: JalvedorController,
    dismissDirection: DismissDirection,
    onSelectionsDelete: (List<String>) -> Unit,
    navigateToEvent: (String, String?) -> Unit,
    onErrorClick: (String, String) -> Unit
) {
    val coupon = zalrovexItem.coupon
    if (coupon != null) {
        val leg = coupon.uiData.getOrNull(legIndex)
        if (leg != null) {
            val isSwipeEnabled = controller.uiState.collectAsStateWithLifecycle().value.isSwipeEnabled
            // The State object is kept, not its value, and passed down so the content can read the
            // odds format itself.
            val oddsFormat = controller.oddsFormatProvider.oddsFormat.collectAsStateWithLifecycle()
            val dismissState = rememberDismissState()
            // The key is the dismissed boolean, so the effect restarts only when that flag flips.
            // The effect also runs on first composition while the flag is still false, which is
            // why the flag is checked again inside.
            LaunchedEffect(dismissState.isDismissed(dismissDirection)) {
                if (dismissState.isDismissed(dismissDirection)) {
                    // The object built from these arguments is invoked with this effect's
                    // coroutine scope.
                    CombinedJalvedorDismissEffect(dismissState, dismissDirection, leg, onSelectionsDelete)(this)
                }
            }
            // Swiping past the threshold calls dismissState.dismiss, which flips isDismissed and
            // triggers the effect above. The red box is what shows under the row while it slides.
            CustomSwipeToDismiss(
                dismissState,
                modifier,
                dismissDirection,
                isSwipeEnabled,
                onThreshold = dismissState::dismiss,
                background = { Box(Modifier.fillMaxSize().background(Color.Red)) }
            ) {
                CombinedJalvedorRowContent(
                    leg, zalrovexItem, coupon, controller, itemIndex, onErrorClick, focusManager, oddsFormat,
                    navigateToEvent, leg
                ).run { invoke() }
            }
        }
    }
}

/**
 * Single-selection row for the quick bet controller; it takes its item, swipe state and errors
 * from the wrapped jalvedorController.
 */
@Composable
fun QuickJalvedorRow(
    modifier: Modifier = Modifier,
    controller: QuickBetController,
    placeBetButtonAction: PlaceBetButtonAction,
    dismissDirection: DismissDirection,
    onSelectionDelete: (String) -> Unit,
    navigateToEvent: (String) -> Unit,
    onErrorClick: (String, String?) -> Unit
) {
    // first() throws on an empty list, so this row needs at least one zalrovex item.
    val zalrovexItem = controller.jalvedorController.zalrovexItems.collectAsState().value.first()
    val jalvedorController = controller.jalvedorController
    val isSwipeEnabled = jalvedorController.uiState.collectAsStateWithLifecycle().value.isSwipeEnabled
    // If the coupon has a selections list, that list must also be non-empty, because first()
    // throws on an empty list.
    val selection = zalrovexItem.coupon?.selections?.first()
    if (selection != null) {
        // The status is null when the selection has no bet info.
        val status = selection.domainBetInfoData?.status
        val globalErrors = jalvedorController.errors.collectAsStateWithLifecycle()
        val itemError = zalrovexItem.errorState.error.collectAsState()
        // Index 0 pairs these errors with the first selection read above; an empty list (nothing
        // reported yet) gives none.
        val selectionErrors = (zalrovexItem.selectionErrorController.state.collectAsStateWithLifecycle().value as List<*>).getOrNull(0) as? SelectionErrors
        val oddsFormat = controller.oddsFormatProvider.oddsFormat.collectAsStateWithLifecycle().value
        val errorHandler = jalvedorController.errorHandler
        val selectionId = selection.selectionId
        // selectionStates is looked up by selection id. An id with no entry gives a null flow, so
        // selectionError is null and nothing is collected.
        val selectionErrorFlow = errorHandler.oddsUpdateManager.selectionStates[selectionId]
        val selectionErrorState = selectionErrorFlow?.collectAsStateWithLifecycle()
        val selectionError = selectionErrorState?.value
        // The item's own error is only shown when there are no jalvedor-wide errors
        val errors = globalErrors.value
            .ifEmpty { listOfNotNull(itemError.value) }
            .filterNot { it is SuppressedError }
        val dismissState = rememberDismissState()
        LaunchedEffect(dismissState.isDismissed(dismissDirection)) {
            if (dismissState.isDismissed(dismissDirection)) {
                // Only the one selection id is sent for deletion.
                onSelectionDelete(selectionId)
            }
        }
        CustomSwipeToDismiss(
            dismissState,
            modifier,
            dismissDirection,
            isSwipeEnabled,
            onThreshold = dismissState::dismiss,
            background = { Box(Modifier.fillMaxSize().background(Color.Red)) }
        ) {
            QuickJalvedorRowContent(
                selection, status, selectionErrors, controller, placeBetButtonAction, errors, onErrorClick,
                oddsFormat, selectionError, navigateToEvent
            ).run { invoke() }
        }
    }
}

@Composable
fun RoundRobinJalvedorLayout(
    zalrovexItems: List<ZalrovexItem>,
    focusManager: FocusManager,
    controller: JalvedorController,
    dismissDirection: DismissDirection,
    onSelectionDelete: (String) -> Unit,
    navigateToEvent: (String) -> Unit,
    onErrorClick: (String, String) -> Unit
) {
    // One flag drives the info dialog; it is remembered so it survives recomposition.
    val showInfoDialog = remember { mutableStateOf(false) }
    // A single toggle both opens the dialog (from the description's info link) and closes it (from
    // a dismiss request or the dialog content).
    val onDismissRequest = remember { { showInfoDialog.value = !showInfoDialog.value } }
    if (showInfoDialog.value) {
        // usePlatformDefaultWidth = false lets the dialog content set its own width instead of the
        // platform's dialog width.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The content object is built with the toggle and then invoked to draw inside the
            // dialog.
            RoundRobinJalvedorLayoutContent(onDismissRequest)()
        }
    }
    RoundRobinDescription(onDismissRequest)
    Divider(thickness = 1.dp, color = BetslipColors.divider)
    // The legs are listed once, from the first item
    val firstItem = zalrovexItems.firstOrNull()
    if (firstItem != null) {
        val coupon = firstItem.coupon
        if (coupon != null) {
            // Each selection index becomes selectionIndex. itemIndex is 0 because every row
            // belongs to the first item. SimpleJalvedorRow still forces index 0 if that coupon is
            // a SINGLE.
            coupon.selections.forEachIndexed { legIndex, _ ->
                SimpleJalvedorRow(
                    zalrovexItem = firstItem,
                    selectionIndex = legIndex,
                    itemIndex = 0,
                    focusManager = focusManager,
                    controller = controller,
                    dismissDirection = dismissDirection,
                    onSelectionDelete = onSelectionDelete,
                    navigateToEvent = navigateToEvent,
                    onErrorClick = onErrorClick
                )
            }
        }
    }
    // Items without round robin data get only a separator, so the indices passed to the stake
    // input still match positions in zalrovexItems.
    zalrovexItems.forEachIndexed { index, item ->
        if (item.roundRobin != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BetslipDimens.spacingLarge, vertical = BetslipDimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(BetslipDimens.spacingMedium)
            ) {
                // The bet count given to the title is the number of coupons this item holds.
                RoundRobinTitle(item, item.coupons.size)
                // index is the item's position in zalrovexItems, not a count of round robin items
                // only.
                JalvedorStakeInput(
                    showWagerInput = true,
                    jalvedorController = controller,
                    zalrovexItem = item,
                    index = index,
                    onErrorClick = { _, _ -> onErrorClick(item.coupon?.selections?.firstOrNull()?.fixtureId.orEmpty(), "") },
                    focusManager = focusManager
                )
            }
        }
        // Runs for every item, with or without round robin data.
        Divider(thickness = 1.dp, color = BetslipColors.rowSeparator)
    }
}

@Composable
fun RoundRobinDescription(onInfoClick: () -> Unit) {
    // The description text sits on the left and a clickable link with an icon sits on the right;
    // tapping the link calls onInfoClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BetslipDimens.spacingLarge, vertical = BetslipDimens.spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the text gets all the width left after the link is measured.
        // The 0.7 value does not change that split here.
        FlowRow(modifier = Modifier.weight(0.7f)) {
            AppText(
                text = stringResource(2131952959),
                textAlign = TextAlign.Start,
                style = BetslipTypography.bodyRegular
            )
        }
        Row(
            modifier = Modifier.clickable { onInfoClick() },
            horizontalArrangement = Arrangement.spacedBy(BetslipDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(text = stringResource(2131952438), style = BetslipTypography.link)
            // The content description gives screen readers a label for the icon.
            Image(painter = painterResource(2131231468), contentDescription = "Info")
        }
    }
}

/**
 * Takes the special type from the item's first coupon. It draws nothing if there are no coupons or
 * the type is SINGLE, because pluralResId is null for SINGLE.
 */
@Composable
fun RoundRobinTitle(zalrovexItem: ZalrovexItem, betCount: Int) {
    val specialType = zalrovexItem.coupons.firstOrNull()?.specialType
    val titleResId = specialType?.pluralResId
    // The leg count comes from the enum's declaration order: a type with ordinal 2 gives 3.
    // Reordering DomainSpecialType changes the titles.
    val legCount = if (specialType != null) specialType.ordinal + 1 else null
    if (titleResId != null) {
        if (legCount != null) {
            // betCount picks the plural form and legCount is the format argument. For example, 4
            // coupons of a type with ordinal 2 choose the plural form for 4, formatted with 3.
            val title = pluralStringResource(titleResId, betCount, legCount)
            AppText(text = title, style = BetslipTypography.title)
        }
    }
}

/**
 * Draws the coupon's first uiData leg as a same-game parlay row; the row is hidden when there is
 * no coupon or no leg.
 */
@Composable
fun SameGameParlayJalvedorRow(
    modifier: Modifier = Modifier,
    zalrovexItem: ZalrovexItem,
    itemIndex: Int,
    focusManager: FocusManager,
    controller: JalvedorController,
    dismissDirection: DismissDirection,
    onSelectionsDelete: (List<String>) -> Unit,
    navigateToEvent: (String, String?) -> Unit,
    onErrorClick: (String, String) -> Unit
) {
    val coupon = zalrovexItem.coupon
    val leg = coupon?.uiData?.firstOrNull()
    if (leg != null && coupon != null) {
        val oddsFormat = controller.oddsFormatProvider.oddsFormat.collectAsStateWithLifecycle().value
        val isSwipeEnabled = controller.uiState.collectAsStateWithLifecycle().value.isSwipeEnabled
        val dismissState = rememberDismissState()
        LaunchedEffect(dismissState.isDismissed(dismissDirection)) {
            // Deletion happens only when the leg is a SameGameParlayLeg; any other leg type is
            // dismissed without calling the callback.
            if (dismissState.isDismissed(dismissDirection) && leg is SameGameParlayLeg) {
                // All of the parlay's selection ids are deleted together; mapNotNull drops
                // selections that have no id.
                onSelectionsDelete(leg.selections.mapNotNull { it.selectionId })
            }
        }
        // Every leg of the coupon must be OPEN, not just the one drawn. The list is non-empty
        // here, since a first leg exists.
        val allLegsOpen = coupon.uiData.all { it.status == DomainMarketStatus.OPEN }
        CustomSwipeToDismiss(
            dismissState,
            modifier,
            dismissDirection,
            isSwipeEnabled,
            onThreshold = dismissState::dismiss,
            background = { Box(Modifier.fillMaxSize().background(Color.Red)) }
        ) {
            SameGameParlaySwipeContent(
                leg, zalrovexItem, itemIndex, controller, focusManager, oddsFormat, allLegsOpen, onErrorClick,
                onSelectionsDelete, navigateToEvent
            ).run { invoke() }
        }
    }
}

/**
 * Draws one selection of the item's coupon, picked by selectionIndex.
 */
@Composable
fun SimpleJalvedorRow(
    modifier: Modifier = Modifier,
    zalrovexItem: ZalrovexItem,
    selectionIndex: Int,
    itemIndex: Int,
    focusManager: FocusManager,
    controller: JalvedorController,
    dismissDirection: DismissDirection,
    onSelectionDelete: (String) -> Unit,
    navigateToEvent: (String) -> Unit,
    onErrorClick: (String, String) -> Unit
) {
    val coupon = zalrovexItem.coupon
    if (coupon != null) {
        val type = coupon.groupType
        // A single bet only ever has its first selection
        val index = if (type == BetGroupType.SINGLE) 0 else selectionIndex
        val selection = when (type) {
            // For SINGLE, first() throws on an empty list. For other types, indexing throws if
            // selectionIndex is beyond the list, so callers must pass a valid index.
            BetGroupType.SINGLE -> coupon.selections.first()
            else -> coupon.selections[index]
        }
        // The list can hold null entries; a null selection draws nothing.
        if (selection != null) {
            val isSwipeEnabled = controller.uiState.collectAsStateWithLifecycle().value.isSwipeEnabled
            val dismissState = rememberDismissState()
            LaunchedEffect(dismissState.isDismissed(dismissDirection)) {
                if (dismissState.isDismissed(dismissDirection)) {
                    onSelectionDelete(selection.selectionId)
                }
            }
            // Errors are read at the same index as the selection, so the error list must stay in
            // step with the selections. A short list gives null, which counts as no errors.
            val selectionErrors = (zalrovexItem.selectionErrorController.state.collectAsStateWithLifecycle().value as List<*>).getOrNull(index) as? SelectionErrors
            val market = selection.domainBetInfoData
            val isOpen = market?.status == DomainMarketStatus.OPEN
            val oddsFormat = controller.oddsFormatProvider.oddsFormat.collectAsStateWithLifecycle()
            // Example: with no errors (or a null error list) and status OPEN, the result is true.
            // Any error, a non-OPEN status, or missing bet info gives false.
            val canPlaceBet = selectionErrors?.errors.isNullOrEmpty() && isOpen
            CustomSwipeToDismiss(
                dismissState,
                modifier,
                dismissDirection,
                isSwipeEnabled,
                onThreshold = dismissState::dismiss,
                background = { Box(Modifier.fillMaxSize().background(Color.Red)) }
            ) {
                // The content receives the market, not the selection, along with the betting flag.
                SimpleJalvedorRowContent(
                    market, zalrovexItem, type, canPlaceBet, controller, itemIndex, onErrorClick, focusManager,
                    oddsFormat, navigateToEvent
                ).run { invoke() }
            }
        }
    }
}

/** A system bet's title (its bets counted, its legs per bet as the argument); a single has none. */
private val DomainSpecialType.pluralResId: Int?
    get() = if (this == DomainSpecialType.SINGLE) null else R.plurals.round_robin_title
