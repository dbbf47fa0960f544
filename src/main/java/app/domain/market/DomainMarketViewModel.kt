/*
 * Turns market data keyed by slider position into rows and two button entries, shown as observable
 * state flows. Callers set marketsByValue and steps, then call refresh; snapToStep later moves the
 * slider and rebuilds both flows. The rows are always rebuilt before the buttons, because button
 * titles are read from the rows flow.
 */
package app.domain.market

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import domain.market.BaseViewModel
import domain.market.MarketTemplateRowData
import domain.market.SliderTableData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.abs

class DomainMarketViewModel : BaseViewModel() {

    /**
     * The lookup uses exact Float equality, so a slider value that matches no key gives empty
     * rows.
     */
    var marketsByValue: Map<Float, SliderTableData> = emptyMap()

    var steps: List<Float> = emptyList()

    var marketType: DomainMarketType? = null
    val sliderValue = MutableStateFlow(0f)
    val sliderValueState = sliderValue.asStateFlow()
    private val rows = MutableStateFlow<List<DomainEventSelection?>>(emptyList())
    val rowsState = rows.asStateFlow()
    /**
     * TEAM_TOTALS joins participant and label in upper case, so "Lakers" and "over 110.5" become
     * "LAKERS OVER 110.5". MONEY_LINE and HALF_TIME_RESULT move the label into displayLabel and
     * clear the label.
     */
    private fun buildRows(): List<DomainEventSelection?> {
        val base = marketsByValue[sliderValue.value]?.tableRow?.selections.orEmpty()
        return when (marketType) {
            DomainMarketType.TEAM_TOTALS -> base.map { market ->
                market?.copy(label = "${market.participantName} ${market.label}".uppercase())
            }
            DomainMarketType.MONEY_LINE,
            DomainMarketType.HALF_TIME_RESULT,
                -> base.map { market ->
                market?.copy(
                    description = market.description.toString(),
                    label = null,
                    displayLabel = market.label.toString(),
                )
            }

            else -> base
        }
    }

    private val buttons = MutableStateFlow<List<MarketTemplateRowData>>(emptyList())

    val buttonsState = buttons.asStateFlow()
    /**
     * Titles come from rowsState, but selections come from a fresh buildRows call. On empty rows,
     * both entries hold a null title and a null selection.
     */
    private fun buildButtons(): List<MarketTemplateRowData> {
        return listOf(
            MarketTemplateRowData(
                marketType = marketType,
                title = rowsState.value.firstOrNull()?.description,
                spread = null,
                selections = listOf(buildRows().firstOrNull()),
            ),
            MarketTemplateRowData(
                marketType = marketType,
                title = rowsState.value.lastOrNull()?.description,
                spread = null,
                selections = listOf(buildRows().lastOrNull()),
            )
        )
    }

    /**
     * The market type is taken from the map's first value, and stays null when the map is empty.
     */
    fun refresh() {
        marketType =
            marketsByValue.values.firstOrNull()?.tableRow?.marketType
        rows.value = buildRows()
        buttons.value = buildButtons()
    }

    /**
     * Picks the nearest step, and on a tie the earlier one. With steps 0.5, 1.5 and 2.5, a value
     * of 1.9 snaps to 1.5. Empty steps make first() throw NoSuchElementException.
     */
    fun snapToStep(value: Float) {
        val snapped = steps.minByOrNull {
            abs(it - value)
        } ?: steps.first()

        sliderValue.value = snapped
        rows.value = buildRows()
        buttons.value = buildButtons()
    }
}
