/*
 * Persists the environment fixed at construction through the view model's repository, so each
 * instance saves one environment.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import environment.DomainEnvironment

class DebugEnvironmentPreferencesSaver(private val viewModel: DebugEnvironmentViewModel, private val environment: DomainEnvironment) {
    suspend fun save() {
        viewModel.environmentRepository.setEnvironmentName(environment)
    }
}
