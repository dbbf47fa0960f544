/*
 * Wager-above-maximum value message, shown with the stake-too-high string resource.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class WagerAboveMaximum(val maximumWager: String?) : ValueMessage(maximumWager, R.string.jalveDor_bottomSheet_messageInfoRowStakeTooHigh)
