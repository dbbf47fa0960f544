/*
 * Resolves the current environment by passing the repository's saveDevEnvironment() result to the
 * configuration's lookup by name.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import environment.DomainEnvironment

class DebugEnvironmentPreferencesLoader(private val viewModel: DebugEnvironmentViewModel) {
    suspend fun load(): DomainEnvironment = viewModel.environmentConfiguration.findEnvironmentByName(viewModel.environmentRepository.saveDevEnvironment())
}
