/*
 * Holds the selected environment, environment list and selection callback, and renders
 * EnvironmentSwitcherItem with them; onSelect receives the chosen environment.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.Composable
import environment.DomainEnvironment

internal class EnvironmentSwitcherContent(
    private val selectedEnvironment: DomainEnvironment,
    private val environments: List<DomainEnvironment>,
    private val onSelect: (DomainEnvironment) -> Unit
) {
    @Composable
    fun Content() {
        EnvironmentSwitcherItem(selectedEnvironment, environments, onSelect)
    }
}
