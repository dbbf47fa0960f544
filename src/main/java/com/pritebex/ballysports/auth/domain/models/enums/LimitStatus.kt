package com.pritebex.ballysports.auth.domain.models.enums

/**
 * Status of a responsible-gambling limit change, by the server's value. A PENDING change waits
 * for its cooling-off period; other statuses are not told apart.
 */
enum class LimitStatus(val value: String) {
    PENDING("PENDING"),
}
