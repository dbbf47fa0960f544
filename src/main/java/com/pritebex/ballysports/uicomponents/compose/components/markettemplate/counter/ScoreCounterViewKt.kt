/*
 * Renders the content of a counter-style market tab as either a pair of score counters with a
 * single selection row below, or a table, depending on the tab type. CounterTabContentLayout
 * collects the controller's UI state and passes the resulting CounterData to ScoreCounterViewItem.
 * ScoreCounterViewItem builds one ScoreCounterView per participant name that is present. Each
 * counter's buttons hand a new value to the home or away change callback from CounterData. The
 * counters keep no state of their own, so the number shown changes only when a new value is passed
 * in.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.CounterData
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.markets.SelectionView
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table.TableViewLayout
import com.pritebex.ballysports.uicomponents.compose.textDefault
import domain.market.CounterMarketTemplate
import app.views.CounterView
import app.views.TableView
import app.layout.TabItem
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

@Composable
fun CircularCounterButton(iconResId: Int, contentDescription: String, enabled: Boolean, onClick: () -> Unit) {
    // One colour drives both the circular border and the icon tint, so a disabled button shows in
    // the neutral colour all over rather than only a greyed icon.
    val color = if (enabled) ColorPalette.accent else ColorPalette.neutral
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(AppSpacing.counterButtonSize)
            .border(AppSpacing.buttonBorderWidth, color, CircleShape)
            .padding(0.dp),
        enabled = enabled
    ) {
        Icon(painter = painterResource(id = iconResId), contentDescription = contentDescription, tint = color)
    }
}

@Composable
internal fun CounterTabContentLayout(modifier: Modifier = Modifier, tab: TabItem, marketTemplate: CounterMarketTemplate, jalvedorClient: JalvedorClient, oddsFormat: OddsFormatOptions) {
    // Collecting with lifecycle awareness and reading .value here makes the whole tab recompose on
    // each new CounterData emission.
    val counterData = marketTemplate.controller.uiState.collectAsStateWithLifecycle().value
    val counterLayout = marketTemplate.layout

    // A CounterView tab shows score counters for the layout's participants, and a TableView tab
    // shows the column headers as strings with the table controller. Any other tab renders
    // nothing.
    when (tab) {
        is CounterView -> ScoreCounterViewItem(modifier = modifier.animateContentSize(), pair = @Suppress("UNCHECKED_CAST") (counterLayout.participants as Pair<String, String>), counterData = counterData, oddsFormat = oddsFormat, jalvedorClient = jalvedorClient)
        is TableView -> TableViewLayout(modifier = modifier.animateContentSize(), headers = counterLayout.columnHeaders.map { it.toString() }, controller = marketTemplate.tableController, jalvedorClient = jalvedorClient, oddsFormat = oddsFormat)
    }
}

// The modifier parameter is not applied; the counter always uses its fixed size.
@Composable
fun ScoreCounterView(modifier: Modifier = Modifier, teamName: String, value: Int = 0, max: Int? = null, min: Int? = null, onValueChange: ((Int) -> Unit)? = null) {
    val textTransform = teamName.uppercase()
    // A direction is enabled only when its bound is given and the value is strictly inside it, so
    // a null bound disables that button. For example, value 0 with min 0 and max 5 disables minus
    // and enables plus; at value 5, plus is disabled too.
    val enabledMinus = min != null && value > min
    val enabledPlus = max != null && value < max

    Column(
        modifier = Modifier.width(AppSpacing.scoreCounterWidth).height(AppSpacing.scoreCounterHeight),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        textDefault(
            text = textTransform,
            modifier = Modifier.height(AppSpacing.teamNameHeight),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textStyle = ComposeTextStyles.headlineLarge
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minus passes value - 1 and plus passes value + 1 to the callback. When onValueChange
            // is null, an enabled button still does nothing on click.
            CircularCounterButton(iconResId = R.drawable.ic_decrement, contentDescription = "Minus", enabled = enabledMinus, onClick = { onValueChange?.invoke(value - 1) })
            textDefault(
                text = value.toString(),
                textStyle = ComposeTextStyles.overlineLarge
            )
            CircularCounterButton(iconResId = R.drawable.ic_increment, contentDescription = "Plus", enabled = enabledPlus, onClick = { onValueChange?.invoke(value + 1) })
        }
    }
}

@Composable
fun ScoreCounterViewItem(modifier: Modifier = Modifier, pair: Pair<String, String>?, counterData: CounterData? = null, oddsFormat: OddsFormatOptions, jalvedorClient: JalvedorClient) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Each counter is drawn only if its participant name is non-null. Without CounterData
            // the counter shows 0, has null bounds (so both buttons are disabled) and has no
            // callback.
            pair?.first?.let { ScoreCounterView(teamName = it, value = counterData?.score?.homeScore ?: 0, max = counterData?.scoreBounds?.maxHomeScore, min = counterData?.scoreBounds?.minHomeScore, onValueChange = counterData?.onHomeScoreChange) }
            pair?.second?.let { ScoreCounterView(teamName = it, value = counterData?.score?.awayScore ?: 0, max = counterData?.scoreBounds?.maxAwayScore, min = counterData?.scoreBounds?.minAwayScore, onValueChange = counterData?.onAwayScoreChange) }
        }
        HorizontalDivider(color = ColorPalette.neutral)
        val selectionModifier = Modifier.fillMaxWidth().height(AppSpacing.selectionHeight)
        val selection = counterData?.selection
        // Only an OPEN or SUSPENDED selection is shown with its odds, and its label is removed
        // first. Null data, a null selection or any other status shows an UNAVAILABLE placeholder
        // with the same size, so the row height stays fixed.
        if (selection?.combinedSelectionStatus == DomainMarketStatus.OPEN || selection?.combinedSelectionStatus == DomainMarketStatus.SUSPENDED) {
            SelectionView(modifier = selectionModifier, selection = selection.copy(label = null), oddsFormat = oddsFormat, jalvedorClient = jalvedorClient, useAltStatus = true)
        } else {
            SelectionView(modifier = selectionModifier, status = DomainMarketStatus.UNAVAILABLE, useAltStatus = true)
        }
    }
}
