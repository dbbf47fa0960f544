package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal fun PritebexSwitchStatelessContent(
    changed: Int,
    defaultFlags: Int,
    modifier: Modifier,
    onCheckedChange: Function1<Boolean, Unit>,
    checked: Boolean
): @Composable () -> Unit {
    // Re-invokes pritebexSwitchStateless. defaultFlags passes through untouched, while changed
    // always gets bit 0 set.
    return {
        PritebexSwitchStateless(modifier = modifier, checked = checked, onCheckedChanged = onCheckedChange)
    }
}
