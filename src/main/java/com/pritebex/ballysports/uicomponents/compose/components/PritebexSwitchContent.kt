package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal fun PritebexSwitchContent(
    changed: Int,
    defaultFlags: Int,
    modifier: Modifier,
    onCheckedChange: Function1<Boolean, Unit>,
    checked: Boolean
): @Composable () -> Unit {
    // Re-invokes pritebexSwitch with the captured arguments. The incoming Int is ignored, and bit 0
    // of changed is always set.
    return {
        PritebexSwitch(modifier = modifier, onCheckedChanged = onCheckedChange, isChecked = checked)
    }
}
