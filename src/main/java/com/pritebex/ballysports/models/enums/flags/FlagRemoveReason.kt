package com.pritebex.ballysports.models.enums.flags

/** Why an account flag is removed. */
enum class FlagRemoveReason {
    DETAILS_CONFIRMED
}
