package com.pritebex.ballysports.models.enums.flags

/** Account flags the account details review sets or removes. */
enum class Flag {
    ACCOUNT_DETAILS_REVIEW
}
