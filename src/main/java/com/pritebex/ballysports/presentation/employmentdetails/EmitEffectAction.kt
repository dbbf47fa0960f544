/*
 * Sends a single event into the view model's effect stream, which is kept apart from its
 * replaceable screen state.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.EmploymentDetailsEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitEffectAction(
    viewModel: EmploymentDetailsViewModel,
    effect: EmploymentDetailsEvent
) {
    viewModel.mutableEffects.emit(effect)
}
