/*
 * Stake-too-low text message carrying the nullable minimum stake string.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class StakeTooLow(val minStake: String?) : ValueMessageWithText(minStake, R.string.jalveDor_bottomSheet_stakeNotValidTooLow)
