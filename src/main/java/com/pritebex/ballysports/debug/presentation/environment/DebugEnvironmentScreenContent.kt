/*
 * Bundles the header config, environment list and view model, so the debug environment screen can
 * be rendered through a Content call that takes no arguments.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import environment.DomainEnvironment

internal class DebugEnvironmentScreenContent(
    private val model: PritebexLogoHeaderConfig,
    private val environments: List<DomainEnvironment>,
    private val viewModel: DebugEnvironmentViewModel
) {
    @Composable
    fun Content() {
        DebugEnvironmentScreen(model, environments, viewModel)
    }
}
