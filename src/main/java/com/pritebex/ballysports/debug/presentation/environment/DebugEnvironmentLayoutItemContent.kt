/*
 * Renders the environment switcher as a lazy-list row, passing the handler's onEnvironmentChange
 * as the callback for a chosen environment.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.debug.DebugEnvironmentInput
import environment.DomainEnvironment

internal class DebugEnvironmentLayoutItemContent(
    private val selectedEnvironment: DomainEnvironment,
    private val environments: List<DomainEnvironment>,
    private val handler: DebugEnvironmentInput
) {

    @Composable
    fun LazyItemScope.Content() {
        // onEnvironmentChange is read from the handler each time this row composes.
        EnvironmentSwitcherItem(selectedEnvironment, environments, handler.onEnvironmentChange)
    }
}
