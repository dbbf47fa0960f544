package bets

import minbet.MinRequiredBetManager

/**
 * The host's minimum bet of the casino game being launched (null when none is known): the casino
 * and the web view set it before opening a game, the sufficient-funds requirement reads it.
 */
class MinRequiredBetProvider : MinRequiredBetManager {
    override var minRequiredBet: Double? = null

    fun getAmount(): Double? = minRequiredBet

    fun updateMinBetAmount(amount: Double?) {
        minRequiredBet = amount
    }
}
