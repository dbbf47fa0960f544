/*
 * Builds zalrovex items from a domain bet group, along with the wager request objects those items
 * use. Companion helpers narrow a bet group to the selection groups and selections that one bet
 * refers to by index, classify a list of markets, and wire quick-wager increments into a wager
 * input. Subclasses supply createZalrovex, and createWagerables calls it once per bet.
 * createWagerRequest reads the session from the data mediator and the current minimum from
 * MinimumWagerHolder.
 */
package com.pritebex.jalvedor.domain.factories

import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import app.domain.bet.DomainSelectionGroup
import app.domain.bet.DomainSupportedBetSelection
import app.layout3.Market
import app.layout3.SameGameParlay
import app.layout3.SimpleSelection
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.jalvedor.domain.holders.MinimumWagerHolder
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import app.registration.items.KeyedComparator
import app.wager.quick.IncrementListeners
import app.auth.result.LoggedIn2 as LoggedIn
import app.jalvedor.errors.WagerValidationState
import zalrovex.ZalrovexItem
import app.wager.JalvedorWagerFormatter
import app.wager.input.WagerInputViewModel
import app.transform.WagerMessageProvider
import app.wager2.WagerStyleMedium
import app.wager2.WagerStyleXLarge

abstract class BaseZalrovexItemFactory(
    private val minimumWagerHolder: MinimumWagerHolder,
    protected val jalvedorDataMediator: BaseJalvedorDataMediator
) : ZalrovexItemFactory {

    protected companion object {

        /**
         * Selection groups from a [DomainBetGroup] that should be used to populate this zalrovex item
         * Filters all selection groups given by a group to get what this zalrovex item uses
         */
        fun filterBetsBySelection(
            betGroup: DomainBetGroup,
            bet: DomainBet?
        ): ArrayList<DomainSelectionGroup> {
            val groups = betGroup.selectionGroups
            val betFaGroups = arrayListOf<DomainSelectionGroup>()
            for (selectionGroup in groups) {
                // A null bet or a null index list adds nothing, so the result is empty. A group's
                // index comes from indexOf, so equal groups all take the index of the first match.
                bet?.selectionGroupIndices?.let {
                    if (it.contains(groups.indexOf(selectionGroup)))
                        betFaGroups.add(selectionGroup)
                }
            }
            return betFaGroups
        }


        fun filterGroupsByIndices(
            betGroup: DomainBetGroup,
            selectionGroups: ArrayList<DomainSelectionGroup>
        ): ArrayList<DomainSupportedBetSelection> {
            val selections = betGroup.selections
            val finalSelections = arrayListOf<DomainSupportedBetSelection>()
            // Keeps each selection whose position appears in any given group's selectionIndices,
            // in the order of betGroup.selections and once each. For example, groups with indices
            // [0, 2] and [2, 3] yield selections 0, 2 and 3.
            for (selection in selections) {
                val selectionIndices = selectionGroups.map { return@map it.selectionIndices }
                if (selectionIndices.flatten().contains(selections.indexOf(selection))) {
                    finalSelections.add(selection)
                }
            }
            return finalSelections
        }

        /**
         * The branches are tried in order. [] and [simple, simple] give SIMPLE, a lone
         * SameGameParlay gives SGP, and [simple, parlay] or [parlay, parlay] give COMBINED. A list
         * holding some other Market type gives null unless it also mixes simple selections with
         * parlays.
         */
        fun resolveZalrovexItemType(betData: List<Market>): ZalrovexItemType? = when {
            betData.isEmpty() -> ZalrovexItemType.SIMPLE
            betData.all { it is SimpleSelection } -> ZalrovexItemType.SIMPLE
            betData.size == 1 && betData.firstOrNull() is SameGameParlay -> ZalrovexItemType.SGP
            betData.any { it is SimpleSelection } && betData.any { it is SameGameParlay } -> ZalrovexItemType.COMBINED
            // Reached only with two or more entries, since a single parlay already matched the SGP
            // branch.
            betData.all { it is SameGameParlay } -> ZalrovexItemType.COMBINED
            else -> null
        }

        fun createQuickWagerListener(wagerFieldController: WagerInputViewModel) =
            IncrementListeners().apply {
                listeners.add { quickWager ->
                    val rawWager = wagerFieldController.wager.value
                    // Adds the quick wager to the whole part and keeps any decimal part
                    val quickWagerText = when {
                        rawWager.isEmpty() -> quickWager.toString()
                        rawWager.contains('.') -> {
                            // A missing whole part counts as zero, so ".5" plus 5 gives "5.5" and
                            // "12.5" plus 5 gives "17.5". A whole part that is not an integer
                            // makes toInt throw.
                            val fullWager = rawWager.substringBefore('.').ifEmpty { "0" }.toInt() + quickWager.toInt()
                            val decimalPart = rawWager.substringAfter('.')
                            "$fullWager.$decimalPart"
                        }
                        else -> (rawWager.toInt() + quickWager.toInt()).toString()
                    }
                    wagerFieldController.updateWagerText(quickWagerText)
                    // Once the field holds text, a medium style is switched to the extra-large
                    // one, and other styles are left as they are.
                    if (wagerFieldController.wager.value.isNotEmpty() && wagerFieldController.action.value is WagerStyleMedium) {
                        wagerFieldController.emitAction(WagerStyleXLarge())
                    }
                }
            }
    }

    abstract fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        specialType: DomainSpecialType?
    ): ZalrovexItem

    /**
     * Builds one zalrovex per bet, each with no special type, then sorts them.
     */
    override fun createItems(betGroup: DomainBetGroup): List<ZalrovexItem> = createWagerables(betGroup)

    /**
     * Open so subclasses can build items differently; createItems returns whatever this returns,
     * and an empty bet group gives an empty list.
     */
    open fun createWagerables(betGroup: DomainBetGroup): List<ZalrovexItem> {
        val wagerables = betGroup.bets.map { bet ->
            createZalrovex(betGroup, listOf(bet), null)
        }
        return wagerables.sortedWith(KeyedComparator(1))
    }

    fun createWagerRequest(wager: String): WagerValidationState {
        val request =
            WagerValidationState(WagerMessageProvider(JalvedorWagerFormatter()))

        // A null session state skips the block below and leaves uiState and validationFlow
        // untouched.
        val sessionState = jalvedorDataMediator.balanceFlow.value.sessionState

        sessionState?.let {
            request.uiState = it
            if (it is LoggedIn) {
                request.applyLoggedInSession()
            } else {
                // Any session that is not LoggedIn clears validationFlow.
                request.validationFlow.value = null
            }
        }

        // Takes the minimum current at this moment. Later changes reach this request only if
        // MinimumWagerHolder pushes them to a wager that holds it.
        request.setMinWager(minimumWagerHolder.wagerInput.value)
        // The wager argument is stored as couponId.
        request.couponId = wager

        // Checked after the minimum and couponId are set. With a LoggedIn session from the flow,
        // applyLoggedInSession has already run above and runs again here.
        if (request.uiState is LoggedIn) {
            request.applyLoggedInSession()
        }

        return request
    }
}
