package com.pritebex.ballysports.registration.domain.models

/**
 * The status of one step of the registration stepper.
 */
enum class StepperState {
    NOT_STARTED,
    STARTED,
    COMPLETED,
}
