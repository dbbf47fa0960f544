package com.pritebex.ballysports.helpers.util.constants

/** Progress of a form's submission (the order is the one LoadingStateMapping indexes). */
enum class LoadingState {
    COMPLETED,
    PENDING,
    LOADING,
}
