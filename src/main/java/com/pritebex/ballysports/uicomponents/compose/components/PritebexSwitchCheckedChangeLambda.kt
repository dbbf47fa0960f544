/*
 * Builds a switch callback that first stores the new checked value in checkedState, then passes
 * the same value to onCheckedChange.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState

internal fun PritebexSwitchCheckedChangeLambda(checkedState: MutableState<Boolean>, onCheckedChange: Function1<Boolean, Unit>): Function1<Boolean, Unit> {
    return { resultState: Boolean ->
        checkedState.value = resultState
        onCheckedChange(resultState)
    }
}
