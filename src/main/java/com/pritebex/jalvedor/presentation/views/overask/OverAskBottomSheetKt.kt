package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.sgp.AwaitingApprovalState
import app.sgp.DeclinedState
import app.sgp.FullBet
import app.sgp.SgpDetails
import app.sgp.SgpSummary
import app.state.StateHolder
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import app.visibility.VisibilityMarker
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.bottomsheet.BaseBottomSheet
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.controllers.screens.overask.FixedOverAskScreenController
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController
import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.models.actions.overask.FullOverAskAction
import com.pritebex.jalvedor.presentation.views.buttons.FullJalvedorButton
import kotlinx.coroutines.launch
import overaskactions.OverAskActions
import overaskcallbacks.FixedOverAskCallbacks
import overaskcallbacks.FullOverAskCallbacks
import overaskstates.FixedOverAskState
import overaskstates.FullOverAskState
import androidx.compose.ui.graphics.Shape
import app.sgp.FullOverAskState as FullOverAskScreenState

/**
 * The over-ask sheet under the bet slip (MainActivity's sheet stack): the full over-ask offer, or
 * the approval status of bets sent to the trader, as [OverAskViewModel.overAskFlow] says; nothing
 * without an over-ask. Back on the full offer asks to cancel it, on the status dismisses it.
 */
@Composable
fun overAskBottomSheetCustom(
    modifier: Modifier = Modifier,
    viewModel: OverAskViewModel = hiltViewModel(),
    shape: Shape,
) {
    val overAskState by viewModel.overAskFlow.collectAsStateWithLifecycle()
    val oddsFormatState = viewModel.oddsFormat.collectAsStateWithLifecycle()
    BaseBottomSheet(
        modifier = modifier,
        state = viewModel.overAskFlow,
        // The full offer takes the sheet's fixed height; the status wraps its content.
        expanded = overAskState is FullOverAskState,
        testTag = "Over_ask_bottom_sheet",
        onDismiss = if (overAskState is FullOverAskState) {
            OverAskBottomSheetShowDialogLambda(viewModel)
        } else {
            OverAskBottomSheetFixedDismissLambda(viewModel)
        },
        shape = shape,
        content = { OverAskBottomSheetContentLambda(oddsFormatState, viewModel)(this, it) },
    )
}

/** The shown over-ask sheet's layout: the full offer or the fixed approval status. */
@Composable
internal fun overAskLayout(
    modifier: Modifier? = null,
    state: VisibilityMarker,
    oddsFormat: OddsFormatOptions,
    fullCallbacks: FullOverAskCallbacks,
    fixedCallbacks: FixedOverAskCallbacks,
) {
    when (state) {
        is FullOverAskState -> fullOverAskLayout(
            modifier ?: Modifier,
            state.controller as FullOverAskScreenController,
            oddsFormat,
            fullCallbacks,
        )
        is FixedOverAskState -> FixedOverAskLayout(
            modifier,
            state.controller as FixedOverAskScreenController,
            fixedCallbacks,
        )
        else -> Unit
    }
}

/** The full over-ask offer, drawn from its controller's screen state; the place button is the controller's button. */
@Composable
internal fun fullOverAskLayout(
    modifier: Modifier = Modifier,
    controller: FullOverAskScreenController,
    oddsFormat: OddsFormatOptions,
    callbacks: FullOverAskCallbacks,
) {
    val state by controller.screenState.collectAsStateWithLifecycle()
    val selectedOption by controller.optionsController.selected.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    fullOverAskContent(
        modifier = modifier,
        state = state,
        stateHolder = controller.buttonController,
        actions = OverAskActions(
            onSelectOption = { controller.optionsController.select(it) },
            onShowDialog = callbacks.onShowDialog,
            onClose = { scope.launch { controller.handleAction(FullOverAskAction.CLOSE) } },
        ),
        oddsFormat = oddsFormat,
        cancelDialogVisible = state.isCancelDialogVisible,
        onDismiss = { scope.launch { controller.handleAction(FullOverAskAction.DISMISS_DIALOG) } },
        selectedOption = selectedOption,
    )
}

/**
 * The full offer: header with the number of bets and the cancel button, the offer's card, the
 * place button, the returns of the chosen option; the cancel dialog over it while it is open.
 */
@Composable
internal fun fullOverAskContent(
    modifier: Modifier = Modifier,
    state: FullOverAskScreenState,
    stateHolder: StateHolder,
    actions: OverAskActions,
    oddsFormat: OddsFormatOptions,
    cancelDialogVisible: Boolean,
    onDismiss: () -> Unit,
    selectedOption: SgpDetails? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.background)
            .testTag("Over_ask_full_state"),
    ) {
        fullOverAskHeader(
            text = R.string.over_ask_full_title,
            label = state.totalBets.toString(),
            onClick = actions.onShowDialog,
        )
        state.overAskData?.let { bet ->
            fullOverAskBody(Modifier.weight(1f, fill = false), bet, actions, oddsFormat, selectedOption)
        }
        FullJalvedorButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.contentPadding),
            controller = stateHolder,
        )
        fullOverAskFooter(
            text = R.string.over_ask_full_returns,
            label = state.totalReturns.orEmpty(),
            onClick = actions.onShowDialog,
        )
    }
    if (cancelDialogVisible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.over_ask_cancel_title)) },
            text = { Text(stringResource(R.string.over_ask_cancel_message)) },
            confirmButton = { TextButton(onClick = actions.onClose) { Text(stringResource(R.string.over_ask_cancel_confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** The offer's header: its title (formatted with [label]) and the cancel icon, which calls [onClick]. */
@Composable
internal fun fullOverAskHeader(
    modifier: Modifier = Modifier,
    text: Int,
    label: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppSpacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        textDefault(
            text = stringResource(text, label),
            modifier = Modifier
                .weight(1f)
                .testTag("Over_ask_full_state_title"),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.titleStyle,
        )
        Icon(
            painter = painterResource(R.drawable.ic_cancel_over_ask),
            contentDescription = "Cancel over ask",
            modifier = Modifier
                .size(AppSpacing.iconSize)
                .clickable(onClick = onClick)
                .testTag("Over_ask_full_state_cancel"),
        )
    }
}

/** The offer's card: the stake message and the options to pick from (the picked one marked). */
@Composable
internal fun fullOverAskBody(
    modifier: Modifier = Modifier,
    bet: FullBet,
    actions: OverAskActions,
    oddsFormat: OddsFormatOptions,
    selectedOption: SgpDetails? = null,
) {
    Column(
        modifier = modifier.padding(horizontal = AppSpacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.horizontal),
    ) {
        // Empty preApprovedWager gives the one-amount message; otherwise the message also carries
        // the pre-approved amount, passed after totalWager.
        val newWagerText = if (bet.wagerData.preApprovedWager.isEmpty()) {
            stringResource(R.string.num_doesnt_meet_amount, bet.wagerData.totalWager)
        } else {
            stringResource(R.string.num_is_below_amount, bet.wagerData.totalWager, bet.wagerData.preApprovedWager)
        }
        textDefault(
            text = newWagerText,
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.cardBackground, RoundedCornerShape(AppSpacing.horizontal))
                .padding(AppSpacing.horizontal)
                .testTag("Over_ask_full_state_card_notification"),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.searchHint,
        )
        // Options are shown in priority order.
        bet.options.sortedBy { it.getCount() }.forEach { option ->
            overAskOptionRow(option, option == selectedOption, actions.onSelectOption)
        }
    }
}

/** One option of the offer: its radio button, title and descriptions; a tap picks it. */
@Composable
private fun ColumnScope.overAskOptionRow(option: SgpDetails, selected: Boolean, onSelect: (SgpDetails) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = OverAskOptionItemOnClick(onSelect, option)),
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(selected = selected, onClick = OverAskOptionItemOnClick(onSelect, option))
        Column(modifier = Modifier.weight(1f)) {
            textDefault(text = stringResource(option.titleRes), textAlign = TextAlign.Start, textStyle = ComposeTextStyles.titleStyle)
            option.firstDescriptionRes?.let {
                textDefault(text = stringResource(it, option.label.orEmpty()), textAlign = TextAlign.Start, textStyle = ComposeTextStyles.bodyStyle)
            }
            option.secondDescriptionRes?.let {
                textDefault(text = stringResource(it, option.label.orEmpty()), textAlign = TextAlign.Start, textStyle = ComposeTextStyles.bodyStyle)
            }
        }
    }
}

/** The offer's footer: the returns of the chosen option ([label] fills [text]); a tap asks to cancel. */
@Composable
internal fun fullOverAskFooter(
    modifier: Modifier = Modifier,
    text: Int,
    label: String,
    onClick: () -> Unit,
) {
    textDefault(
        text = stringResource(text, label),
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AppSpacing.contentPadding)
            .clickable(onClick = onClick)
            .testTag("Over_ask_full_state_returns"),
        textStyle = ComposeTextStyles.bodyStyle,
    )
}

/** The approval status of the bets sent to the trader, from the fixed over-ask controller. */
@Composable
internal fun FixedOverAskLayout(
    modifier: Modifier? = null,
    controller: FixedOverAskScreenController,
    callbacks: FixedOverAskCallbacks,
) {
    val state by controller.screenState.collectAsStateWithLifecycle()
    // Nothing is drawn before the controller has a status.
    state?.let { FixedOverAskLayout(modifier, it.uiState, callbacks) }
}

/**
 * The approval status: its icon, title and description; a tap opens My Bets. Declined bets offer
 * to put their selections back on the slip; the close icon dismisses the status.
 */
@Composable
internal fun FixedOverAskLayout(
    modifier: Modifier? = null,
    uiState: SgpSummary,
    callbacks: FixedOverAskCallbacks,
) {
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(ColorPalette.background)
            .testTag("Over_ask_fixed_state"),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = callbacks.onViewEvtaVio)
                .padding(AppSpacing.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.horizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Crossfade(targetState = uiState, label = "OverAskFixedIcon", content = { FixedOverAskIconContent(it) })
            Column(modifier = Modifier.weight(1f)) {
                Crossfade(targetState = uiState.priority, label = "OverAskFixedTitle", content = { FixedOverAskTitleContent(it) })
                Crossfade(
                    targetState = R.string.over_ask_fixed_description,
                    label = "OverAskFixedDescription",
                    content = { FixedOverAskDescriptionLambda(uiState)(it) },
                )
            }
            // Bets still awaiting approval lead to My Bets; the other statuses can be closed.
            AnimatedVisibility(visible = uiState is AwaitingApprovalState, content = { FixedOverAskChevronContent(this) })
            if (uiState !is AwaitingApprovalState) {
                Icon(
                    painter = painterResource(R.drawable.ic_cancel_over_ask),
                    contentDescription = "Dismiss over ask status",
                    modifier = Modifier
                        .size(AppSpacing.iconSize)
                        .clickable(onClick = callbacks.onDismiss)
                        .testTag("Over_ask_fixed_state_dismiss"),
                )
            }
        }
        AnimatedVisibility(visible = uiState is DeclinedState, content = { FixedOverAskAnimatedContent(callbacks)(this) })
    }
}
