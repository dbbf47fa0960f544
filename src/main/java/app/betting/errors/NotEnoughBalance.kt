/*
 * Not-enough-funds value message whose value is the nullable depositAmount.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class NotEnoughBalance(val depositAmount: String?) : ValueMessage(depositAmount, R.string.jalveDor_bottomSheet_messageInfoRowNotEnoughFunds)
