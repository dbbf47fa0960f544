/*
 * Turns a tap on a filter tab or a market pill into an analytics event and logs it to Crashlytics.
 * logActiveTabs chooses the event from the filter type and the view config type. It reads names
 * from the active tabs model, using the tapped position and the active filter tab index.
 * Combinations that match no case log nothing.
 */
package viewconfig2

import analytics.events.Labeled
import analytics.events.TapBaseLobbyFilterTab
import analytics.events.TapEventFilterTab
import analytics.events.TapMarketPill
import app.beldatec.BeldaTecActiveTabs
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import logging.CrashlyticsLogger

class ViewConfigTracker(private val crashlyticsLogger: CrashlyticsLogger) {

    fun logActiveTabs(
        viewConfigType: ViewConfigType,
        filterType: ViewConfigFilterType,
        position: Int,
        activeTabs: BeldaTecActiveTabs
    ) {
        val tab = activeTabs.activeFilterTabIndex
        activeTabs.filterTabs.let { tabs ->
            var crashLogEvent: Labeled? = null
            when (filterType) {
                ViewConfigFilterType.FILTER_TAB -> {
                    // A null tab list or a null name gives an empty name, and the event is still
                    // logged.
                    val name = tabs?.get(position)?.name.orEmpty()
                    crashLogEvent = when (viewConfigType) {
                        ViewConfigType.HOME, ViewConfigType.LIVE -> TapBaseLobbyFilterTab(name)
                        // For fixtures, the name of the active tab is logged alongside the tapped
                        // one; other view types produce no event.
                        ViewConfigType.FIXTURE -> TapEventFilterTab(name, tabs?.get(tab)?.name.orEmpty())
                        else -> null
                    }
                }

                ViewConfigFilterType.MARKET_FILTER -> {
                    val marketName =
                        activeTabs.marketFilters?.get(position)?.marketTitle.orEmpty()
                    // The sub-market name comes from the active filter tab index, not from the
                    // tapped position.
                    val subMarketName = tabs?.get(tab)?.name.orEmpty()
                    crashLogEvent = TapMarketPill(marketName, subMarketName)
                }

                else -> {}
            }
            // Logging happens only when one of the cases above built an event.
            crashLogEvent?.let { crashlyticsLogger.logLog(it) }
        }
    }
}
