package com.pritebex.ballysports.uicomponents.compose.components

import runtime.MutableState

internal fun PritebexSwitchCheckedChangeLambda(checkedState: MutableState<Boolean>, onCheckedChange: Function1<Boolean, Unit>): Function1<Boolean, Unit> {
    return { resultState: Boolean ->
        checkedState.setValue(resultState)
        // The state already holds the new value when this callback runs.
        onCheckedChange(resultState)
    }
}
