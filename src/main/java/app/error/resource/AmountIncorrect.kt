/*
 * A resource error for the amount-incorrect popup, carrying a nullable new amount.
 */
package app.error.resource

import com.pritebex.ballysports.R

data class AmountIncorrect(val newAmount: String?) : ResourceError(R.string.popup_amount_incorrect_proposal)
