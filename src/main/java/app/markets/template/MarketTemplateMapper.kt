/*
 * Turns a fixture's markets into event-screen layouts, then into market items whose controllers
 * survive updates. map filters and orders the markets by category mappings and hands each market
 * type to its own mapper. buildMarkets takes those layouts and, for each one, either reuses the
 * template cached in templatesByKey under the layout's controller id, loading the new data into
 * its controllers, or builds and caches a new one. The cache is the only state shared between
 * calls, so repeated buildMarkets calls keep slider positions and counter selections, while closed
 * layouts are evicted and left out of the result.
 */
package app.markets.template

import app.betting.graphql.OnSimpleFixture
import app.domain.market.DomainMarketViewModel
import app.matchday.graphql.MarketCategoryFragment
import app.matchday.graphql.MarketFragment
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.CorrectScoreMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.FilteredMarketCategoryMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.MarketGroupMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.ScorerMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.SingleRowMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.SliderLayoutMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.WinningMarginMapper
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.controller.CounterLayoutViewModel
import domain.market.CombinedLayout
import domain.market.CounterLayout
import domain.market.CounterMarketTemplate
import domain.market.DefaultLayout
import domain.market.DefaultMarketTemplate
import domain.market.FuturesLayout
import domain.market.FuturesMarketTemplate
import domain.market.MarketItem
import domain.market.MarketLayout
import domain.market.MarketTableController
import domain.market.PlayerHeadToHeadLayout
import domain.market.PlayerHeadToHeadMarketTemplate
import domain.market.SimpleController
import domain.market.SimpleMarketTemplate
import domain.market.SimpleRowLayout
import domain.market.SliderLayout
import domain.market.SliderMarketTemplate
import domain.market.TabbedLayout

/**
 * Builds market templates from market layouts, reusing the templates cached by controller id
 * across calls.
 */
class MarketTemplateMapper(
    private val correctScoreMapper: CorrectScoreMapper,
    private val winningMarginMapper: WinningMarginMapper,
    private val sliderLayoutMapper: SliderLayoutMapper,
) {
    /**
     * Built here with no arguments and owned by this instance, unlike the three mappers passed to
     * the constructor.
     */
    private val scorerMapper = ScorerMapper()
    private val singleRowMapper = SingleRowMapper()

    /**
     * The event screen's market layouts of one fixture. Only markets of the market categories whose
     * English name is in filters are kept (all categories when filters is empty; all markets while the
     * categories are not loaded), in the categories' order. Each market type goes through its mapper:
     * handicap and totals lines become sliders, correct score, winning margin, scorer and one-row
     * markets get their own layouts, any other market a default (or, with several lines, tabbed) one.
     */
    suspend fun map(fixture: OnSimpleFixture, marketCategories: List<Any?>?, filters: List<Any?>): List<MarketLayout> {
        // The fixture status is handed unchanged to every per-type mapper below.
        val status = fixture.status
        // Null entries and entries without a market fragment are dropped; a null markets list
        // gives no markets and so an empty result.
        var markets = fixture.markets.orEmpty().mapNotNull { it?.marketFragment }
        // Entries that are not MarketCategoryFragment are ignored, and the filtered-category
        // mapper built with this instance may drop a category by returning null. groups is null
        // only when marketCategories is null, so an empty category list still filters, and then
        // removes every market.
        val groups = marketCategories?.filterIsInstance<MarketCategoryFragment>()?.mapNotNull(FilteredMarketCategoryMapper(this))
        if (groups != null) {
            // A market belongs to a category when one of its mappings names the market's specifier.
            val mappings = groups.flatMap { it.marketCategories }
                .filter { filters.isEmpty() || it.englishName in filters }
                .flatMap { category -> category.marketMappings.sortedBy { it.sortOrder } }
                .map { it.specifierId }
            // Markets whose specifier is in no mapping are dropped; the rest sort by the first
            // position of their specifier in mappings, so with mappings [a, b] a market on b
            // follows one on a, and a specifier named by two categories sorts by the earlier one.
            markets = markets.filter { it.specifier.id in mappings }.sortedBy { mappings.indexOf(it.specifier.id) }
        }
        // Home participants keep the sign of a handicap line, away ones flip it.
        val participantSigns = fixture.participants.orEmpty().filterNotNull().associate { it.name to it.homeParticipant }
        // Layouts are appended in the order the types first appear; inside a type the mapper
        // decides how many layouts it gives, and a null result adds nothing.
        val layouts = ArrayList<MarketLayout>()
        // Types keep the order of their first market.
        for ((type, typeMarkets) in markets.groupBy { it.type }) {
            // Unlisted types fall to the else branch, where MarketGroupMapper takes all of a
            // type's markets at once and only its MarketLayout results are kept.
            when (type) {
                // The three line-based types share the slider mapper, which returns a list.
                // valueOf needs a DomainMarketType constant with the same name and throws
                // IllegalArgumentException otherwise; participantSigns keeps the last participant
                // when two share a name.
                MarketType.ASIAN_HANDICAP, MarketType.TEAM_TOTALS, MarketType.HANDICAP_AND_TOTALS ->
                    layouts.addAll(sliderLayoutMapper.map(DomainMarketType.valueOf(type.name), typeMarkets, status, participantSigns))
                // One layout at most per correct-score market, built with the raw participant list
                // and the sport id.
                MarketType.CORRECT_SCORE -> typeMarkets.forEach { market ->
                    correctScoreMapper.map(market, fixture.participants, status, fixture.sportId)?.let(layouts::add)
                }
                // Winning-margin markets are first split by API group, and each group becomes at
                // most one layout.
                MarketType.WINNING_MARGIN -> byApiGroup(typeMarkets).forEach { group ->
                    winningMarginMapper.map(status, group, fixture.sportId)?.let(layouts::add)
                }
                // Scorer markets are split the same way; this mapper gets no sport id.
                MarketType.SCORER -> byApiGroup(typeMarkets).forEach { group ->
                    scorerMapper.map(status, group)?.let(layouts::add)
                }
                // Each of these one-row types maps market by market to at most one layout.
                MarketType.THREE_WAY, MarketType.THREE_WAY_HANDICAP, MarketType.ODD_EVEN, MarketType.OCCURRENCE_TO_HAPPEN,
                MarketType.YES_NO, MarketType.OCCURRENCE_NUMBER -> typeMarkets.forEach { market ->
                    singleRowMapper.map(market, status)?.let(layouts::add)
                }
                else -> MarketGroupMapper.mapGroupedMarkets(status, typeMarkets)?.forEach { if (it is MarketLayout) layouts.add(it) }
            }
        }
        // Empty when no market survives the filter or every mapper returned null.
        return layouts
    }

    /**
     * Gives just the grouped market lists; the group keys are discarded.
     */
    private fun byApiGroup(markets: List<MarketFragment>) = MarketGroupMapper.groupByApiGroup(markets).values

    // Map that stores market templates by their key.
    // The key is the controller id of the layout.
    private val templatesByKey = mutableMapOf<String?, MarketItem>()

    // Builds a list of market items from a list of market layouts.
    // Handles closed layouts by removing them from the templatesByKey.
    // Returns a new list of market items that are not closed.
    fun buildMarkets(markets: List<MarketLayout>?): ArrayList<MarketItem> {
        // Items are collected open or closed; closed ones are filtered out only at the end, after
        // the cache is updated. Every put into templatesByKey goes through ?.let, so a null id is
        // never stored and a layout without controllerId gets a new template on each call.
        val marketList = ArrayList<MarketItem>()

        // A null list gives an empty result and leaves the cache untouched.
        markets?.forEach { marketLayout ->
            when (marketLayout) {
                is CounterLayout -> {
                    // The cast below assumes the id was cached by a counter layout; any other
                    // template under the same id makes it throw ClassCastException.
                    if (templatesByKey.containsKey(marketLayout.controllerId)) {
                        templatesByKey[marketLayout.controllerId]?.let {
                            (it as CounterMarketTemplate).apply {
                                // Read the current selection before the new data replaces it, so
                                // that the rebuilt counter data keeps it.
                                val selection = controller.uiState.value?.selection
                                // The layout's data and participants are cast to the types the
                                // counter controller takes, replacing its previous selections.
                                controller.setSelections(
                                    marketLayout.data as List<DomainEventSelection>?, marketLayout.participants as Pair<String?, String?>
                                )
                                // The new data starts on its first selection: the score picked
                                // before is set again, home then away.
                                selection?.score?.let { score ->
                                    controller.uiState.value?.apply {
                                        score.homeScore?.let(onHomeScoreChange)
                                        score.awayScore?.let(onAwayScoreChange)
                                    }
                                }
                                // The table is reloaded from the layout's table data separately
                                // from the counter controller.
                                tableController.setMarkets(marketLayout.tableData)
                            }
                            // The cached instance is returned again, so its controllers keep their
                            // state across calls.
                            marketList.add(it)
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = it }
                        }
                    } else {
                        // A counter layout seen for the first time gets fresh controllers, loaded
                        // before the template is built.
                        val controller = CounterLayoutViewModel()
                        controller.setSelections(
                            marketLayout.data as List<DomainEventSelection>?, marketLayout.participants as Pair<String?, String?>
                        )
                        val tableController = MarketTableController()
                        tableController.setMarkets(marketLayout.tableData)

                        CounterMarketTemplate(marketLayout, controller, tableController).run {
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = this }
                            marketList.add(this)
                        }
                    }
                }

                is SliderLayout -> {
                    if (templatesByKey.containsKey(marketLayout.controllerId)) {
                        templatesByKey[marketLayout.controllerId]?.let {
                            (it as SliderMarketTemplate).apply {
                                // The new lines replace the old ones, and steps are rebuilt from
                                // the map's keys in its iteration order.
                                controller.marketsByValue = marketLayout.data
                                controller.steps = controller.marketsByValue.keys.map { key ->
                                    key
                                }.toCollection(ArrayList())
                                // The current value is compared by Float equality; when it is gone
                                // from the new steps, say 2.5 against new steps 1.5 and 3.5, it is
                                // passed to snapToStep.
                                if (!controller.steps.contains(
                                        controller.sliderValue.value
                                    )
                                ) {
                                    controller.snapToStep(controller.sliderValue.value)
                                }
                                // refresh is called only after the lines, steps and slider value
                                // are all updated.
                                controller.refresh()
                                // One table row per slider line, taken from each line's tableRow
                                // in marketsByValue order.
                                tableController.setMarkets(
                                    markets = marketLayout.data.values.map { sliderTableData ->
                                        sliderTableData.tableRow
                                    }.toCollection(ArrayList())
                                )
                            }
                            marketList.add(it)
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = it }
                        }
                    } else {
                        // A slider layout seen for the first time gets a new view model, fully set
                        // up inside apply before the table and template are built.
                        val controller = DomainMarketViewModel().apply {
                            marketsByValue = marketLayout.data
                            steps = marketsByValue.keys.map { floatStep ->
                                floatStep
                            }.toCollection(ArrayList())
                            // Start on the main line, or on the first step when there is none.
                            val steps: Float = marketsByValue.entries.firstOrNull {
                                // The local steps is the starting value and shadows the list,
                                // hence this.steps. With lines -1.5, -0.5 (main) and 0.5 the
                                // slider starts on -0.5; a layout with no lines makes first()
                                // throw NoSuchElementException.
                                it.value.isMainLine
                            }?.key ?: this.steps.first()

                            // Set before refresh so the refresh runs on the starting line.
                            sliderValue.value = steps
                            refresh()
                        }
                        val tableController = MarketTableController()
                        tableController.setMarkets(
                            markets = marketLayout.data.values.map { sliderTableData ->
                                sliderTableData.tableRow
                            }.toCollection((ArrayList()))
                        )

                        SliderMarketTemplate(marketLayout, controller, tableController).run {
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = this }
                            marketList.add(this)
                        }
                    }
                }

                is DefaultLayout -> addMarket(marketList, marketLayout, null)

                is FuturesLayout -> {
                    // A cached futures template only has its table reloaded; its controller is
                    // kept.
                    if (templatesByKey.containsKey(marketLayout.controllerId)) {
                        templatesByKey[marketLayout.controllerId]?.let {
                            (it as FuturesMarketTemplate).apply {
                                tableController.setMarkets(marketLayout.selections)
                            }
                            marketList.add(it)
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = it }
                        }

                    } else {
                        val tableController = MarketTableController()
                        tableController.setMarkets(marketLayout.selections)
                        // Futures and head-to-head templates get a new SimpleController with no
                        // setup.
                        FuturesMarketTemplate(marketLayout, SimpleController(), tableController).run {
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = this }
                            marketList.add(this)
                        }
                    }
                }

                is PlayerHeadToHeadLayout -> {
                    // As with futures, only the table is reloaded from the layout's markets.
                    if (templatesByKey.containsKey(marketLayout.controllerId)) {
                        templatesByKey[marketLayout.controllerId]?.let {
                            (it as PlayerHeadToHeadMarketTemplate).apply {
                                tableController.setMarkets(marketLayout.markets)
                            }
                            marketList.add(it)
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = it }
                        }
                    } else {
                        val tableController = MarketTableController()
                        tableController.setMarkets(marketLayout.markets)
                        PlayerHeadToHeadMarketTemplate(
                            marketLayout, SimpleController(), tableController
                        ).run {
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = this }
                            marketList.add(this)
                        }
                    }
                }


                is SimpleRowLayout, is CombinedLayout -> {
                    // Simple-row and combined templates hold no controllers, so a cached one is
                    // returned unchanged, still holding the layout it was built with; a template
                    // of another type under the id makes the cast throw.
                    if (templatesByKey.containsKey(marketLayout.controllerId)) {
                        templatesByKey[marketLayout.controllerId]?.let {
                            marketList.add(it)
                            marketLayout.controllerId?.let { id ->
                                templatesByKey[id] = it as SimpleMarketTemplate
                            }
                        }
                    } else {
                        SimpleMarketTemplate(marketLayout).run {
                            marketLayout.controllerId?.let { id -> templatesByKey[id] = this }
                            marketList.add(this)
                        }
                    }
                }

                is TabbedLayout -> {
                    // Handle tabbed layouts
                    // Only tabbed layouts with at least two layouts
                    // are processed
                    val size = marketLayout.layouts.size
                    // Children that are not DefaultLayout are skipped; each DefaultLayout child
                    // goes through addMarket with this tabbed layout as its parent.
                    if (size > 1) {
                        marketLayout.layouts.forEach {
                            if (it is DefaultLayout) {
                                // The child is looked up by its own controller id but cached under
                                // the tabbed layout's id.
                                addMarket(
                                    marketList = marketList,
                                    marketLayout = it,
                                    tabbedLayout = marketLayout
                                )
                            }
                        }
                    }

                }

                else -> {}
            }
        }
        // Closed items are left out and their ids evicted, so a layout that reopens gets a fresh
        // template; templates whose layouts just stop arriving stay cached.
        val newMarketList = ArrayList<MarketItem>()
        marketList.forEach {
            if (it.layout.isClosed()) {
                val controllerId = it.layout.controllerId
                // A template built from a tabbed child holds the tabbed layout, so here the tabbed
                // id is evicted.
                templatesByKey.remove(controllerId)
            } else {
                newMarketList.add(it)
            }
        }

        // The list is new on each call, while its items may be the same instances as before.
        return newMarketList
    }

    // Adds a market to the list of market items.
    // Handles both existing and new templates.
    private fun addMarket(
        marketList: ArrayList<MarketItem>,
        marketLayout: DefaultLayout,
        tabbedLayout: TabbedLayout?,
    ) {
        // The cache is checked with the child's own id, not the tabbed layout's.
        if (templatesByKey.containsKey(marketLayout.controllerId)) {
            templatesByKey[marketLayout.controllerId]?.let {
                // The item is stored under the tabbed id when there is a tabbed layout, else under
                // the child's id.
                val controllerId =
                    tabbedLayout?.controllerId ?: marketLayout.controllerId
                (it as DefaultMarketTemplate)
                    .tableController.setMarkets(marketLayout.markets)
                // The reused template's table gets the child's markets; its layout and controller
                // stay as built.
                marketList.add(it)
                controllerId?.let { id -> templatesByKey[id] = it }
            }
        } else {
            val tableController = MarketTableController()
            tableController.setMarkets(marketLayout.markets)
            // A new template holds the tabbed layout when there is one, so every child of a tab
            // group yields a template carrying the group's layout and closed state.
            val template = DefaultMarketTemplate(tabbedLayout ?: marketLayout,
                SimpleController(), tableController)
            val controllerId =
                tabbedLayout?.controllerId ?: marketLayout.controllerId
            // All children of one group share the group id, so each new child replaces the
            // previous entry. With no id on either layout, the market is not cached, but
            // returned.
            controllerId?.let {
                templatesByKey[it] = template
            }
            marketList.add(template)
        }
    }

}
