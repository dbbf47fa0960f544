/*
 * Holds a period limit whose remaining amount, default flag, unit, value and period may each be
 * null.
 */
package app.session4

import com.pritebex.ballysports.auth.domain.models.userdetails.enums.DomainUserDetailsRCPeriodLimitUnit

data class RcPeriodLimit(
    val remaining: Long?,
    val isDefault: Boolean?,
    val unit: DomainUserDetailsRCPeriodLimitUnit?,
    val value: String?,
    val period: String?
) {
    /**
     * The printed label and the key default differ from the class and property names.
     */
    override fun toString(): String =
        "DomainRCPeriodLimit(remaining=$remaining, default=$isDefault, unit=$unit, value=$value, period=$period)"
}
