package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarirel.ZalrovexItem
import app.betting.errors.ValidationMessage
import app.domain.model2.DomainPresentationOdds

import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.ui.core.Choice

import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.JalvedorType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.controllers.JalvedorController

import com.pritebex.jalvedor.presentation.views.JalvedorSelectionsCount
import com.pritebex.jalvedor.presentation.views.rows.CombinedJalvedorRow
import com.pritebex.jalvedor.presentation.views.rows.RoundRobinJalvedorLayout
import com.pritebex.jalvedor.presentation.views.rows.SameGameParlayJalvedorRow
import com.pritebex.jalvedor.presentation.views.rows.SimpleJalvedorRow
import events.FixtureDetails
import theme.Dimens

/** Where the slip's layouts send the user: one of the host's feature destinations (the event screen...). */
typealias JalvedorScreenEvent = Choice

/** These odds in the user's odds format; null when the format's form is missing. */
internal fun DomainPresentationOdds.formatted(oddsFormat: OddsFormatOptions): String? = when (oddsFormat) {
    OddsFormatOptions.AMERICAN -> american
    OddsFormatOptions.DECIMAL -> decimal
    OddsFormatOptions.FRACTIONAL -> fractional
}

/**
 * The collapsed slip's bar: the selection count, the slip's label (with the same-game-parlay tag
 * while SGP is enabled and the selections make one), what the default wager returns, and the
 * chevron that opens the slip.
 */
@Composable
internal fun JalvedorHeader(
    wagerText: String,
    selectionCount: Int,
    sgpStatus: SGPStatus,
    isSGPEligible: Boolean,
    payout: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JalvedorSelectionsCount(selectionCount)
        Column(modifier = Modifier.weight(1f)) {
            textDefault(
                text = stringResource(R.string.jalvedor_briefview_label),
                textAlign = TextAlign.Start,
                textStyle = ComposeTextStyles.placeholderAction,
            )
            if (sgpStatus == SGPStatus.ENABLED && isSGPEligible) {
                textDefault(
                    text = stringResource(R.string.single_game_parlay),
                    textAlign = TextAlign.Start,
                    textStyle = ComposeTextStyles.chipLabel,
                )
            }
        }
        // Without odds there is nothing to return, so only the wager is known: the line is left out.
        if (payout != null) {
            textDefault(
                text = stringResource(R.string.jalvedor_more_briefview_label_text, wagerText, payout),
                modifier = Modifier.testTag("Jalvedor_preview_payout"),
                textStyle = ComposeTextStyles.chipLabel,
            )
        }
        // The dismiss icon turned upwards: the bar opens the slip.
        Image(
            painter = painterResource(R.drawable.dismiss),
            contentDescription = "Open jalvedor icon",
            modifier = Modifier
                .size(AppSpacing.defaultSpacing)
                .rotate(180f),
        )
    }
}

/**
 * One item of a tab's list: the rows of a single's selections, of a same-game parlay, of a
 * same-game-parlay-plus's legs, or (once, for the first item) the round robin layout. Swiped rows
 * delete their selections; a row's event opens its screen (the slip collapses first); a tapped
 * row error is the item's error.
 */
@Composable
internal fun JalvedorItemRow(
    item: ZalrovexItem,
    jalvedorType: JalvedorType,
    getSelectionId: (String, String, String) -> String?,
    focusManager: FocusManager,
    controller: JalvedorController,
    onSelectionsDelete: (List<String>) -> Unit,
    goToEvent: (JalvedorScreenEvent) -> Unit,
    onErrorClick: (ValidationMessage, Int) -> Unit,
) {
    val items = controller.zalrovexItems.collectAsStateWithLifecycle().value
    val itemIndex = items.indexOf(item)
    val dismissDirection = DismissDirection.EndToStart
    val onSelectionDelete: (String) -> Unit = { onSelectionsDelete(listOf(it)) }
    val openEvent: (String) -> Unit = { eventId -> goToEvent(FixtureDetails(eventId)) }
    val openEventMarket: (String, String?) -> Unit = { eventId, marketId -> goToEvent(FixtureDetails(eventId, marketId)) }
    val onRowErrorClick: (String, String) -> Unit = { _, _ ->
        item.wagerErrorController.error.value?.let { onErrorClick(it, itemIndex) }
    }
    when {
        jalvedorType == JalvedorType.ROUND_ROBINS -> if (itemIndex == 0) {
            RoundRobinJalvedorLayout(items, focusManager, controller, dismissDirection, onSelectionDelete, openEvent, onRowErrorClick)
        }
        item.bet?.zalrovexItemType == ZalrovexItemType.SGP -> SameGameParlayJalvedorRow(
            zalrovexItem = item,
            itemIndex = itemIndex,
            focusManager = focusManager,
            controller = controller,
            dismissDirection = dismissDirection,
            onSelectionsDelete = onSelectionsDelete,
            navigateToEvent = openEventMarket,
            onErrorClick = onRowErrorClick,
        )
        item.bet?.zalrovexItemType == ZalrovexItemType.COMBINED -> item.bet?.uiData.orEmpty().forEachIndexed { legIndex, _ ->
            CombinedJalvedorRow(
                zalrovexItem = item,
                legIndex = legIndex,
                itemIndex = itemIndex,
                focusManager = focusManager,
                controller = controller,
                dismissDirection = dismissDirection,
                onSelectionsDelete = onSelectionsDelete,
                navigateToEvent = openEventMarket,
                onErrorClick = onRowErrorClick,
            )
        }
        else -> item.bet?.selections.orEmpty().forEachIndexed { selectionIndex, _ ->
            SimpleJalvedorRow(
                zalrovexItem = item,
                selectionIndex = selectionIndex,
                itemIndex = itemIndex,
                focusManager = focusManager,
                controller = controller,
                dismissDirection = dismissDirection,
                onSelectionDelete = onSelectionDelete,
                navigateToEvent = openEvent,
                onErrorClick = onRowErrorClick,
            )
        }
    }
}
