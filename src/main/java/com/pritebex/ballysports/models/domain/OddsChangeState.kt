package com.pritebex.ballysports.models.domain

/** How a selection's odds moved against the stored odds. */
enum class OddsChangeState {
    NO_CHANGE,
    INCREASE,
    DECREASE
}
