package betplacement

import app.placement.result.PlacementResult
import app.zalrovex.ZalrovexBet

/** Places the bet slip's bets as one coupon and drives the slip's loading state meanwhile. */
interface BetPlacementManager {
    /** Each pair is (stake text, bet). */
    suspend fun placeBets(betInfo: ArrayList<Pair<String, ZalrovexBet>>): PlacementResult

    fun setLoading(loading: Boolean)
}
