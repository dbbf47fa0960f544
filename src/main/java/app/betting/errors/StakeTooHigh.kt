/*
 * Stake-too-high text message carrying the nullable maximum stake string.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class StakeTooHigh(val maxStake: String?) : ValueMessageWithText(maxStake, R.string.jalveDor_bottomSheet_stakeNotValidTooHigh)
