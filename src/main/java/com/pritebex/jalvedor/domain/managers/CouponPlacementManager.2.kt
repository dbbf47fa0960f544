/*
 * Turns a list of stake-and-bet pairs into one coupon placement request and sends it through the
 * coupon repository, together with the current Kambi token and the saved odds-change preference.
 * placeBets flattens the groups and selections of every bet into three lists and drops duplicate
 * groups and selections. It then stores the finished request on the mediator and places it.
 * setLoading drives both the exposed loading flow and the blocking screen overlay, and placeBets
 * switches it on before any other work.
 */
package com.pritebex.jalvedor.domain.managers

import app.domain.bet.DomainError
import betplacement.BetPlacementManager
import app.placement.result.PlacementResultFailure
import com.pritebex.ballysports.datastore.cyvatra.type.BetType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.cyvatra.repositories.PlaceCouponRepository
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import app.graphql.types.BetInput
import app.graphql.types.CouponPlacementRequest
import app.graphql.types.SelectionGroupInput
import app.graphql.types.SelectionInput
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import jalvedor.mediator.BetPlacementMediator
import app.placement.result.DomainFailureData
import app.placement.result.PlacementResult
import app.zalrovex.ZalrovexBet

class CouponPlacementManager(
    private val placeBetRepository: PlaceCouponRepository,
    private val betPlacementMediator: BetPlacementMediator,
    private val jalvedorDataStoreRepo: JalvedorDataStoreRepository,
    private val screenOverlayController: ScreenOverlayController,
    private val kambiManager: KambiManager,
) : BetPlacementManager {
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState

    /** Gives the Kambi token that placements and coupon look-ups are made with. */
    val tokenProvider: KambiManager get() = kambiManager

    /**
     * Each pair is a stake string and a bet, and the stake is passed to BetInput unchanged.
     */
    override suspend fun placeBets(betInfo: ArrayList<Pair<String, ZalrovexBet>>): PlacementResult {
        // set as loading
        setLoading(true)
        // Retrieve the Kambi token
        val kambiToken = kambiManager.getToken() ?: return kambiAuthFailure
        // get the acceptOddsChange preference
        val acceptOddsChangePref = jalvedorDataStoreRepo.getOddsChangeAcceptancePreference()

        val betInputs = ArrayList<BetInput>()
        val selectionGroupInputs = ArrayList<SelectionGroupInput>()
        val selectionInputs = ArrayList<SelectionInput>()

        // Pairs whose bet is null add nothing, not even their groups or selections.
        betInfo.forEach { (stake, zalrovexBet) ->
            zalrovexBet.bet?.also { bet ->
                val selectionGroupIndices =
                    zalrovexBet.selectionGroups
                        .map { it.selectionIndices }
                        .flatten()

                // Counts selection indices across all groups, not the groups themselves. Groups
                // [0] and [1,2] give 3, so the bet is PARLAY. A single group [0] gives 1 and no
                // groups give 0, so both are SINGLE.
                val betType = if (selectionGroupIndices.size > 1) BetType.PARLAY else BetType.SINGLE
                betInputs.add(
                    BetInput(
                        betType = betType,
                        odds = bet.odds.toString(),
                        selectionGroupIndices = bet.selectionGroupIndices,
                        stake = stake,
                    ),
                )

                zalrovexBet.selectionGroups.forEach {
                    selectionGroupInputs.add(
                        SelectionGroupInput(
                            odds = it.odds.toString(),
                            // first group type is a simple group, the second a same game parlay
                            selectionGroupType =
                                when (it.domainSelectionGroupType.ordinal) {
                                    // Mapping goes by ordinal, so it follows the declaration order
                                    // of the domain enum. Any ordinal above 1 throws
                                    // NoWhenBranchMatchedException and aborts the whole placement.
                                    0 -> SelectionGroupType.SIMPLE
                                    1 -> SelectionGroupType.SGP
                                    else -> throw NoWhenBranchMatchedException()
                                },
                            selectionIndices = it.selectionIndices,
                        ),
                    )
                }
                zalrovexBet.selections.forEach {
                    selectionInputs.add(
                        SelectionInput(
                            fixtureId = it.fixtureId,
                            odds = it.odds.toString(),
                            selectionId = it.selectionId,
                        ),
                    )
                }
            }
        }

        // distinct collapses groups and selections shared by several bets to one entry each,
        // keeping the first occurrence. Bets are sent without de-duplication.
        val couponPlacementRequest =
            CouponPlacementRequest(
                allowOddsChangeDuringLiveDelay = acceptOddsChangePref,
                bets = betInputs,
                selectionGroups = selectionGroupInputs.distinct(),
                selections = selectionInputs.distinct(),
                token = kambiToken,
            )

        // set the couponRequest to the mediator
        betPlacementMediator.couponRequest.value = couponPlacementRequest

        // The mediator already holds the request here, so ReAddSelectionsManager can still read
        // its selection odds even when this placement fails.
        return placeBetRepository.placeCoupon(couponPlacementRequest)
    }

    /**
     * Keeps the loading flow and the overlay's blocking flag equal, because both are written
     * together on every call.
     */
    override fun setLoading(loading: Boolean) {
        loadingState.value = loading
        screenOverlayController.overlayBlocking.value = loading
    }

    companion object {
        /**
         * A single shared failure instance carrying one KAMBI_AUTHENTICATION error with no
         * arguments. placeBets returns it when getToken gives null.
         */
        val kambiAuthFailure =
            PlacementResultFailure(
                DomainFailureData(
                    listOf(
                        DomainError(
                            type = ErrorType.KAMBI_AUTHENTICATION,
                            arguments = emptyList(),
                        ),
                    ),
                ),
            )
    }
}
