/*
 * A pending limit change with its status and cool-off expiry and period; every field is nullable.
 */
package auth.limit

import com.pritebex.ballysports.auth.domain.models.enums.LimitStatus

data class DomainPending(
    val id: Int?,
    val requested: String?,
    val limit: DomainLimit?,
    val status: LimitStatus?,
    val coolOffExpires: String?,
    val coolOffPeriod: String?
)
