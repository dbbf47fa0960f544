/*
 * Draws two parts of the opened bet slip: its top bar and the summary footer under a tab.
 * JalvedorTopBar is a single row whose optional pieces appear only when their argument is given,
 * and whose chevron turns according to the kind of sheet state. JalvedorSummary collects the
 * controller's item list and the chosen item's typed amount as lifecycle-aware state. It then
 * passes the formatted amount to FullJalvedorFooter.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarirel.ZalrovexItem
import app.jalvedor.tabs.JalvedorTabState
import app.layout.TabItem
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import bottomsheetstates.JalvedorBottomSheetState
import bottomsheetstates.JalvedorSection
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import theme.Dimens

/**
 * The open slip's top bar: the selection count, its title, the clear-all button (when the slip
 * offers one) and the chevron that collapses the slip.
 */
@Composable
internal fun JalvedorTopBar(
    state: JalvedorBottomSheetState,
    selectionCount: Int = 0,
    title: String? = null,
    onChevronClick: () -> Unit,
    onDeleteClick: (() -> Unit)? = null,
) {
    // The label's weight(1f) makes it fill the leftover width, which pushes the title, clear-all
    // icon and chevron to the row's end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A count of zero or below hides the badge, so the default of 0 shows none.
        if (selectionCount > 0) {
            JalvedorSelectionsCount(selectionCount)
        }
        textDefault(
            text = stringResource(R.string.jalvedor_briefview_label),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.placeholderAction,
        )
        title?.let { textDefault(text = it, textStyle = ComposeTextStyles.chipLabel) }
        // A null callback leaves the clear-all icon out entirely.
        onDeleteClick?.let { onDelete ->
            Image(
                painter = painterResource(R.drawable.ic_delete_slip),
                contentDescription = "Clear all selections icon",
                modifier = Modifier
                    .size(AppSpacing.defaultSpacing)
                    .clickable(onClick = onDelete)
                    .testTag("Jalvedor_clear_all_button"),
            )
        }
        // The full slip collapses downwards; the quick slip's chevron points up to open it.
        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "Collapse jalvedor icon",
            modifier = Modifier
                .size(AppSpacing.defaultSpacing)
                .rotate(if (state is JalvedorSection) 0f else 180f)
                .clickable(onClick = onChevronClick)
                .testTag("Jalvedor_chevron_button"),
        )
    }
}

/**
 * The open slip's summary under a tab's bets: the footer of the tab, with the stake of the item
 * being edited (or of [item]) as its amount.
 */
@Composable
internal fun JalvedorSummary(
    tabState: TabItem,
    activeSelectionId: String?,
    controller: JalvedorController,
    oddsFormat: OddsFormatOptions,
    item: ZalrovexItem?,
    itemIndex: Int?,
) {
    // For any other tab type nothing is drawn, because the footer needs a JalvedorTabState.
    val tab = tabState as? JalvedorTabState ?: return
    val items = controller.zalrovexItems.collectAsStateWithLifecycle().value
    // Matches on the first selection of each item's bet. A null activeSelectionId also matches an
    // item whose bet or first selection id is null. When nothing matches, it falls back to item.
    val activeItem = items.firstOrNull { it.bet?.selections?.firstOrNull()?.selectionId == activeSelectionId } ?: item
    // Null when there is no active item or it has no wager controller. Collecting the amount flow
    // makes the footer follow each keystroke.
    val stake = activeItem?.wagerFieldController?.amount?.collectAsStateWithLifecycle()?.value
    // Only the amount follows the active item; zalrovexItem and index stay the ones passed in. An
    // empty stake gives a null amount, otherwise the currency symbol is prefixed, e.g. "10"
    // becomes "$10" when the symbol is "$".
    FullJalvedorFooter(
        tab = tab,
        amount = stake?.takeIf { it.isNotEmpty() }?.let { controller.currencySymbol() + it },
        jalvedorController = controller,
        oddsFormat = oddsFormat,
        zalrovexItem = item,
        index = itemIndex,
    )
}
