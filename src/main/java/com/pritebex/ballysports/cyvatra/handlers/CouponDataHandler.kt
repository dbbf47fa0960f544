/*
 * Rebuilds bet coupons so that each selection carries scoreboard data for its fixture.
 * addScoreboardData walks every non-null coupon, then each bet and each selection in it. For each
 * selection it orders the fixture's participants through the sorter and maps the result to
 * scoreboard details using the selection's live flag. It then replaces the selection with a
 * SimpleSelection built from the fixture, market and bet-selection fields.
 */
package com.pritebex.ballysports.cyvatra.handlers

import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainEventFixtureOrdered
import app.coupon.CouponData
import app.ordering.SportsParticipantSorter
import app.scoreboard.ScoreboardMapper
import app.layout3.SimpleSelection

class CouponDataHandler(
    private val scoreBoardMapper: ScoreboardMapper,
    private val orderedParticipantsProvider : SportsParticipantSorter
    ) {

    /**
     * Output keeps input order and drops null entries, so [a, null, b] gives two coupons and an
     * empty input gives an empty list.
     */
    suspend fun addScoreboardData(
        onRegisterBetCoupons: ArrayList<CouponData?>
    ): List<CouponData> {
        val list = arrayListOf<CouponData>()
        onRegisterBetCoupons.forEach { couponData ->
            if (couponData == null) return@forEach
            list.add(
                couponData.copyNew(couponData.bets.map { betData ->
                    betData.copy(
                        selections = betData.selections.map { betSelection ->
                            val fixture = betSelection.fixture.toDomainEventFixtureOrdered(orderedParticipantsProvider)
                            // When the ordered fixture is null, scoreboardData stays null but the
                            // selection is still rebuilt.
                            val fixtureDetails = fixture?.let {
                                scoreBoardMapper.mapFixture(it, isLive = betSelection.isLive)
                            }
                            // The previous selection supplies only its oddsViewState; every other
                            // SimpleSelection field comes from the fixture, the market or the bet
                            // selection itself.
                            betSelection.copy(
                                selection = SimpleSelection(
                                    fixtureName = betSelection.fixture.name ,
                                    eventStartDate = betSelection.fixture.eventStartDate,
                                    isLive = betSelection.isLive ,
                                    oddsViewState = betSelection.selection?.oddsViewState,
                                    scoreboardData = fixtureDetails ,
                                    fixtureId = betSelection.fixture.id ,
                                    isCashoutEnabled = (betSelection.fixture.firstParticipant?.name
                                        .isNullOrEmpty()) && (betSelection.fixture.secondParticipant?.name.isNullOrEmpty()) ,
                                    marketLabel = betSelection.market.criterion ,
                                    selectionLabel = betSelection.selectionName ,
                                    selectionId = betSelection.selectionId ,
                                ), // This will now have the scoreboard data
                            )
                        })
                })
            )
        }
        return list
    }
}
