package com.pritebex.ballysports.auth.domain.models.userdetails.enums

/**
 * Unit of the reality-check period limit in the user details, by the server's value.
 */
enum class DomainUserDetailsRCPeriodLimitUnit(val apiValue: String) {
    MINUTES("minutes"),
    HOURS("hours"),
}
