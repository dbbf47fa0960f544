/*
 * Forwards a chosen environment to the view model's setEnvironmentPreferences, so it can be passed
 * as a (DomainEnvironment) -> Unit reference.
 */
package com.pritebex.ballysports.debug.presentation.environment

import com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel
import environment.DomainEnvironment

internal class DebugEnvironmentScreenSelectAction(private val viewModel: DebugEnvironmentViewModel) {
    operator fun invoke(it: DomainEnvironment) {
        viewModel.setEnvironmentPreferences(it)
    }
}
