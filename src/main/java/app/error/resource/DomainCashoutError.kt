/*
 * A cashout error with a nullable type and a nullable list of argument strings.
 */
package app.error.resource

import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType

data class DomainCashoutError(val type: DomainCashoutErrorType?, val arguments: List<String>?)
