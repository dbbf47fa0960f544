package com.pritebex.jalvedor.domain.controllers.screens

import jalvedor.common.JalvedorViewModel
import client.BetslipClient
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.SGPManager
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.domain.managers.BetGroupManager
import items.WagerableItem
import app.brarirel.ZalrovexItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import memento.WagerFieldMemento
import app.wager.JalvedorWagerFormatter
import unnamed.ToReturnCalculatorImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.math.BigDecimal

class PreviewJalvedorScreenController(
    internal val wagerFormatter: JalvedorWagerFormatter,
    internal val toReturnCalculator: ToReturnCalculatorImpl,
    internal val jalvedorClient: BetslipClient,
    private val wagerFieldMemento: WagerFieldMemento,
    internal val coroutineScope: CoroutineScope,
    private val straightJalvedorController: JalvedorController,
    parlayJalvedorController: JalvedorController,
    sameGameParlayJalvedorController: JalvedorController,
    roundRobinJalvedorController: JalvedorController,
    private val sgpManager: SGPManager,
    private val betGroupManager: BetGroupManager,
    private val oddsFormatHolder: OddsFormatHolder,
) : JalvedorViewModel(straightJalvedorController) {

    private val _wagerAmount = MutableStateFlow(0)
    val wagerAmount: StateFlow<Int> = _wagerAmount.asStateFlow()

    /** [wagerAmount] as the outlined observers write it. */
    internal val wagerAmountState: MutableStateFlow<Int> get() = _wagerAmount

    /** The bet the preview shows (see selectDefaultZalrovex); null when none qualifies. */
    internal val oddsValueState = MutableStateFlow<ZalrovexItem?>(null)

    private val _oddsValue = MutableStateFlow<String?>(null)
    val oddsValue: StateFlow<String?> = _oddsValue.asStateFlow()

    // default wager value
    private val _defaultWager = MutableStateFlow(100.toString())

    // wager field text
    private val _wagerText = MutableStateFlow("")
    val wagerText: StateFlow<String> = _wagerText.asStateFlow()

    /** The number of selections on the slip, as the collapsed bar shows it. */
    val selectionCount: StateFlow<Int> = jalvedorClient.selectionsFlow
        .map { it.size }
        .stateIn(coroutineScope, SharingStarted.Eagerly, jalvedorClient.selectionsFlow.value.size)

    /** The remembered wagers (by selection id, "parlayBet", "sameGameParlayBet"), the preview's default wager source. */
    val wagerDefaults: WagerFieldMemento get() = wagerFieldMemento

    /** The same-game-parlay state of the sportsbook (its status). */
    val sgpController: SGPManager get() = sgpManager

    /** The odds format the preview shows odds in. */
    val oddsController: OddsFormatHolder get() = oddsFormatHolder

    /** Whether the slip's selections make a same-game parlay (the SGP controller has an item). */
    val isSgpEligible: StateFlow<Boolean> = sameGameParlayJalvedorController.betItemsFlow
        .map { it.isNotEmpty() }
        .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /** The bet the preview shows ([oddsValueState]). */
    val previewItem: StateFlow<ZalrovexItem?> get() = oddsValueState

    /** What the default wager returns on the previewed bet: the wager times its decimal odds, with the currency symbol; null without odds. */
    val payoutText: StateFlow<String?> = combine(_wagerAmount, oddsValueState) { wager, item ->
        toReturnCalculator.multiplyCurrency(
            BigDecimal(wager),
            wagerFormatter.fromThousandthsOrNull(item?.firstBet()?.bet?.odds),
        )?.let { wagerFormatter.formatAmount(it, false) }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /** Sets the preview's default wager (the remembered one, or "100"); the wager text and amount follow from it. */
    fun setDefaultWager(wager: String) {
        _defaultWager.value = wager
    }

    init {
        // Each collect suspends while its flow stays active, so each observer runs in its own
        // coroutine.
        coroutineScope.launch {
            observeJalvedorClient()
        }
        combine(
            sameGameParlayJalvedorController.betItemsFlow,
            parlayJalvedorController.betItemsFlow,
            straightJalvedorController.betItemsFlow,
            sgpManager.status,
        ) { sameGameParlay, parlay, straight, _ ->
            return@combine sameGameParlay + parlay + straight
        }.launchIn(scope = coroutineScope)
        coroutineScope.launch {
            observeWagerAndOdds()
        }
    }

    private suspend fun observeJalvedorClient () {
        // Stores the default wager's amount each time the client's selections change.
        jalvedorClient.selectionsFlow.collect { selections ->
                _wagerAmount.emit(wagerFormatter.extractWagerValue(_defaultWager.value))
        }

    }

    private suspend fun observeWagerAndOdds () {

        // flatMapLatest cancels the inner combine whenever combinedOdds emits again, so only the
        // latest odds details are formatted. The inner combine re-runs on each change of odds
        // format or default wager. The lambda emits the values itself, which is why the collect
        // below takes no action.
        betGroupManager.combinedOdds
            .flatMapLatest { oddsDetailsData ->
                combine(
                    oddsFormatHolder.oddsFormat,
                    _defaultWager,
                ) { oddsFormat, defaultWagerValue ->

                    val odds = oddsDetailsData?.currentOddsValue ?: 0
                    val oddsValue = oddsDetailsData?.getOddsValueWithSign(odds, oddsFormat)
                    val wagerValue = wagerFormatter.extractWagerValue(defaultWagerValue)
                    val wagerFormattedValue = wagerFormatter.getFormattedWager(wagerValue)

                    _oddsValue.emit(oddsValue)
                    // This also writes _wagerAmount, as the jalvedor client observer does, so
                    // whichever emits last sets the value.
                    _wagerAmount.emit(wagerValue)
                    _wagerText.emit(wagerFormattedValue)
                }
            }.collect()
    }

    companion object {
        @JvmStatic
        fun hasBetSelections(items: List<WagerableItem>) =
            items.any { it.legs.any { wb -> wb.bet?.errors?.isNotEmpty() == true } }
                    || items.any { it.legs.any { wb -> wb.errors.isNotEmpty() } }

        @JvmStatic
        fun allLegsPriced(item: WagerableItem) = item.legs.all { it.bet?.odds != null }
    }
}
