/*
 * Wager-below-minimum value message, shown with the stake-too-low string resource.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class WagerBelowMinimum(val minimumWager: String?) : ValueMessage(minimumWager, R.string.jalveDor_bottomSheet_messageInfoRowStakeTooLow)
