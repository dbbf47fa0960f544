package com.pritebex.ballysports.uicomponents.compose.components

internal fun PritebexSwitchStatelessCheckedChangeLambda(onCheckedChange: Function1<Boolean, Unit>): Function1<Boolean, Unit> {
    // Forwards the value unchanged. Unlike PritebexSwitchCheckedChangeLambda, no state is written
    // here.
    return { isChecked: Boolean -> onCheckedChange(isChecked) }
}
