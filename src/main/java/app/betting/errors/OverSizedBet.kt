/*
 * Over-sized-bet text message whose value is the non-null maximum string.
 */
package app.betting.errors

import com.pritebex.ballysports.R

data class OverSizedBet(val maximum: String) : ValueMessageWithText(maximum, R.string.jalveDor_bottomSheet_messageInfoRowOverSizedBet)
