package overaskhandler

import app.brarirel.ZalrovexItem

/** Offers the user the stakes the bookmaker would accept when a placement asks for too much. */
interface OverAskBetsHandler {
    /** The over-ask placement of [items]' bets came back (JalvedorController passes the slip items of each coupon). */
    suspend fun processBets(items: List<ZalrovexItem>)
}
