package com.pritebex.ballysports.helpers.models.enums

/** Whether the user opted in to loyalty points. */
enum class LoyaltyOptInState {
    OPTED_IN,
    OPTED_OUT
}
