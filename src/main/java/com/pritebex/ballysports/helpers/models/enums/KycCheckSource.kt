package com.pritebex.ballysports.helpers.models.enums

/** Where a KYC check was started from. */
enum class KycCheckSource {
    LOGIN,
    REGISTRATION
}
