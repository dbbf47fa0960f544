/*
 * Builds the Compose UI for a bet receipt: a tappable notice that asks the user to check the
 * status of pending bets, a white sheet holding the receipt, a container that crossfades whenever
 * the view model's bottom-sheet state changes, a coupon card wrapper, a lazy list of receipt bets,
 * and a footer with two buttons. Several composables hand their inner content to builder functions
 * (BetReceiptScreenContent, JalvedorScreenContent, ReceiptCouponCardContent,
 * BetReceiptBodyListContent) and invoke the result at once inside their own layout scope. Data
 * moves one way: view-model flows and input callbacks go down into these builders, and user
 * actions come back up only through the lambdas passed in.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable as customClickable
import com.pritebex.ballysports.uicomponents.compose.views.coupon.PritebexCouponCard
import com.pritebex.ballysports.uicomponents.compose.views.icons.AnimatedBorderIcon
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import java.util.Locale

import coupon2.BetData
import odds.JalvedorOddsState
import app.bet.receipt.BetReceiptInput
import app.elrevia.BetReceiptState
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import app.coupon.CouponData
import app.ui.core.Choice

/**
 * Shows a notice row whose text depends on betCount; the whole row is wired to onCheckStatus
 * through customClickable, which is applied after the padding and the test tag.
 */
@Composable
fun BetApprovalNotification(modifier: Modifier = Modifier, betCount: Int, onCheckStatus: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.notificationBackground, RoundedCornerShape(AppSpacing.spacingMedium))
            .padding(horizontal = AppSpacing.spacingMedium, vertical = AppSpacing.spacingLarge)
            .testTag("Bet_receipt_notification_layout")
            .customClickable(onCheckStatus)
    ) {
        AnimatedBorderIcon(
            AppSpacing.iconSize,
            ColorPalette.notificationBackground,
            2.5.dp,
            listOf(ColorPalette.highlight, ColorPalette.notificationBackground)
        ) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
        // weight(1f) gives the text column all the width the icon leaves free, so long translated
        // text wraps instead of pushing the row wider.
        Column(
            Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            // betCount is passed twice: first to pick the plural form, then as the format
            // argument, so a count of 1 selects the singular string and 3 selects the plural form
            // with 3 inserted.
            textDefault(
                pluralStringResource(R.plurals.bet_receipt_notification_prompt, betCount, betCount),
                Modifier.testTag("Bet_receipt_notification_title"),
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.searchEmpty
            )
            textDefault(
                stringResource(R.string.bet_receipt_notification_description),
                Modifier
                    .padding(top = AppSpacing.spacingSmall)
                    .testTag("Bet_receipt_notification_description"),
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.chipLabel
            )
            Row(
                Modifier
                    .padding(top = AppSpacing.spacingLarge)
                    .testTag("Bet_receipt_notification_button"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Locale.ROOT makes the upper-casing ignore the device language, so the label's
                // letters come out the same whatever locale the phone uses.
                textDefault(
                    stringResource(R.string.bet_receipt_check_status_button_label).uppercase(Locale.ROOT),
                    style = ComposeTextStyles.timePickerValue
                )
                rotatableChevronIcon(
                    orientation = ChevronOrientation.RIGHT,
                    modifier = Modifier.padding(start = AppSpacing.spacingSmall),
                    size = AppSpacing.spacingExtraLarge,
                    tint = ColorPalette.accent,
                )
            }
        }
    }
}

/**
 * Wraps the receipt content in a white surface with only the top corners rounded, so it reads as a
 * sheet rising from the bottom edge.
 */
@Composable
fun BetReceiptScreen(
    modifier: Modifier = Modifier,
    input: BetReceiptInput,
    state: BetReceiptState,
    oddsFormat: OddsFormatOptions
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag("Bet_receipt_screen"),
        shape = RoundedCornerShape(topStart = AppSpacing.spacingExtraLarge, topEnd = AppSpacing.spacingExtraLarge),
        color = Color.White
    ) {
        // BetReceiptScreenContent returns something that can be called, and the trailing () runs
        // it inside the Surface content so its UI lands within the sheet.
        BetReceiptScreenContent(input, state, oddsFormat)()
    }
}

@Composable
fun JalvedorScreen(
    modifier: Modifier = Modifier,
    viewModel: JalvedorViewModel,
    placeBetButtonAction: JalvedorOddsState,
    navigate: (Choice) -> Unit,
    isEnabled: Boolean = true,
    onRGDialogClick: (String) -> Unit
) {
    // Collects the bottom-sheet state while the lifecycle is active; each new value recomposes
    // this screen and becomes the target of the crossfade below.
    val jalvedorState by viewModel.jalvedorStateManager.bottomSheetState.collectAsStateWithLifecycle()
    // This survives recomposition only while JalvedorScreen stays in composition, and is reset when
    // it leaves.
    val localState = remember { mutableStateOf(MutableInteractionSource()) }
    // The State holder itself is handed to the content rather than its value, so the odds format
    // is read only where the content reads it. Inside AnimatedContent the builder's result
    // receives both the animation scope and the target state that is currently being shown.
    val configState = viewModel.oddsFormat.collectAsStateWithLifecycle()
    // Every new jalvedorState value that differs from the previous one crossfades the whole
    // content.
    AnimatedContent(
        targetState = jalvedorState,
        modifier = modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "JalvedorAnimatedContent"
    ) { state ->
        JalvedorScreenContent(
            localState,
            viewModel,
            onRGDialogClick,
            placeBetButtonAction,
            navigate,
            isEnabled,
            configState
        )(this, state)
    }
}

/**
 * Shows one bet as a coupon card. The cardState, cashout and action inputs are all null, so the
 * card has only its data and a selections view built from the bet's domain type.
 */
@Composable
fun ReceiptCouponCard(bet: BetData, oddsFormat: OddsFormatOptions) {
    val type = bet.domainBetType
    // When couponCardData is null nothing is drawn, and the bet leaves no empty slot on screen.
    bet.couponCardData?.let {
        PritebexCouponCard(
            data = it,
            betType = type,
            oddsFormat = oddsFormat,
            cardState = null,
            selectionsView = { ReceiptCouponCardContent(type, bet, oddsFormat)() },
            cashoutInput = null,
            evtaVioActions = null
        )
    }
}

/**
 * Lists the receipt bets lazily with even spacing. The background comes before the padding, so the
 * body colour also fills the padded margin around the list.
 */
@Composable
internal fun BetReceiptBody(
    modifier: Modifier = Modifier,
    bets: List<CouponData>,
    oddsFormat: OddsFormatOptions,
    onClick: () -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.bodyBackground)
            .padding(AppSpacing.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.spacingMedium)
    ) {
        // this is the LazyListScope, so the builder adds the items directly; onClick and
        // oddsFormat pass through unchanged.
        BetReceiptBodyListContent(bets, onClick, oddsFormat)(this)
    }
}

/**
 * Lays out two buttons of equal weight that split the row width; both click handlers are taken
 * from the BetReceiptInput passed as state.
 */
@Composable
internal fun BetReceiptButtons(modifier: Modifier = Modifier, state: BetReceiptInput) {
    Row(
        modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(AppSpacing.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bordered button opens the user's bets through onViewEvtaVioClick, and the coloured
        // one beside it calls onDoneClick.
        PritebexBorderedButton(
            text = stringResource(R.string.bet_receipt_all_my_bets_button_label),
            onClick = state.onViewEvtaVioClick,
            modifier = Modifier
                .weight(1f)
                .testTag("Bet_receipt_view_my_bets_button")
        )
        PritebexColouredButton(
            text = stringResource(R.string.bet_receipt_done_button_label),
            onClick = state.onDoneClick,
            modifier = Modifier
                .weight(1f)
                .testTag("Bet_receipt_done_button")
        )
    }
}
