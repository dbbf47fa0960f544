/*
 * Passes the environment at the stored selected index to onSelect, so an index of 2 delivers
 * environments[2]; an out-of-range index throws before onSelect runs.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.MutableIntState
import environment.DomainEnvironment

internal class EnvironmentSwitcherSelectCurrentAction(
    private val environments: List<DomainEnvironment>,
    private val selectedIndexState: MutableIntState,
    private val onSelect: (DomainEnvironment) -> Unit
) {
    operator fun invoke() {
        return onSelect(environments[selectedIndexState.intValue])
    }
}
