/*
 * Holds the selected environment, input handler and environment list, and renders
 * DebugEnvironmentLayout with them in the same order.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import app.debug.DebugEnvironmentInput
import environment.DomainEnvironment

internal class DebugEnvironmentLayoutContent(
    private val selectedEnvironment: DomainEnvironment,
    private val handler: DebugEnvironmentInput,
    private val environments: List<DomainEnvironment>
) {
    @Composable
    fun Content() {
        DebugEnvironmentLayout(selectedEnvironment, handler, environments)
    }
}
