/*
 * Renders one tab of a slider market. SliderTabContentLayout chooses between the slider layout and
 * a headerless table by the tab's type, and feeds each from its own controller on the market
 * template. SliderViewLayout collects the controller's slider value, rows and buttons flows. It
 * draws the slider over a divider and then a market list. Dragging passes the raw slider value to
 * controller.snapToStep, and the slider is redrawn only from the value the controller publishes
 * back on sliderValueState.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.SimpleRowMarketItem
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.leadingColumnFraction
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table.SimpleMarketItem
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table.TableViewLayout
import app.domain.market.DomainMarketViewModel as ControllerModel
import app.slider.table.SliderView as SliderViewTab
import app.slider.table.TableView
import domain.market.SliderMarketTemplate
import app.layout.TabItem
import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun SliderTabContentLayout(
    modifier: Modifier = Modifier,
    tab: TabItem,
    marketTemplate: SliderMarketTemplate,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    // Any tab that is neither a SliderViewTab nor a TableView renders nothing.
    when (tab) {
        is SliderViewTab -> {
            SliderViewLayout(
                modifier.animateContentSize(),
                marketTemplate.controller,
                jalvedorClient,
                oddsFormat
            )
        }

        is TableView -> {
            // The slider's table has no column headers.
            TableViewLayout(
                modifier.animateContentSize(),
                null,
                marketTemplate.tableController,
                jalvedorClient,
                oddsFormat
            )
        }

        else -> Unit
    }
}


@Composable
fun SliderViewLayout(
    modifier: Modifier = Modifier,
    controller: ControllerModel,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value for display.
    val sliderValue by controller.sliderValueState.collectAsStateWithLifecycle()
    val rows by controller.rowsState.collectAsStateWithLifecycle()

    // Only the first entry of buttonsState sets the column widths. If the list is empty, the
    // spread falls back to 0f and the header margin becomes the full width fraction of 1f.
    val firstRow by controller.buttonsState.collectAsStateWithLifecycle()
    val selectedRow = firstRow.firstOrNull()
    val selectedSpread =
        selectedRow?.let { leadingColumnFraction(it) }
            ?: 0f

    // The header margin takes whatever the leading column leaves. For example, a spread of 0.3f
    // gives a margin of 0.7f, so the two always add up to 1.
    val complement = 1f - selectedSpread

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top padding leaves room for the tooltip drawn above the thumb
        SliderView(
            modifier = Modifier.padding(
                start = AppSpacing.screenPadding,
                top = ThumbArrowOffset + AppSpacing.tooltipArrowWidth,
                end = AppSpacing.screenPadding
            ),
            values = controller.steps,
            value = sliderValue,
            onValueChange = {
                controller.snapToStep(it)
            }
        )

        HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)

        // The branch depends only on marketType. ASIAN_OVER_UNDER shows rowsState as a list of
        // selections, and every other type shows the buttonsState list with the computed widths,
        // so rowsState goes unused there.
        when (controller.marketType) {
            DomainMarketType.ASIAN_OVER_UNDER ->
                SimpleRowMarketItem(
                    selections = rows,
                    jalvedorClient = jalvedorClient,
                    oddsFormat = oddsFormat
                )

            else ->
                SimpleMarketItem(
                    marketData = firstRow,
                    oddsFormat = oddsFormat,
                    jalvedorClient = jalvedorClient,
                    rowHeaderWidth = selectedSpread,
                    headerMargin = complement,
                )
        }

    }
}
