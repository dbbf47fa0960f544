/*
 * Exposes ScanFragment.bindState as a (State) -> Unit function value for code that takes one.
 */
package com.ralvonex.elevatesdk.screens.scan

import com.ralvonex.elevatesdk.appState.state.State

internal class ScanFragmentBindStateFunction(
    private val fragment: ScanFragment
) : Function1<State, Unit> {
    override fun invoke(state: State) {
        fragment.bindState(state)
    }
}
