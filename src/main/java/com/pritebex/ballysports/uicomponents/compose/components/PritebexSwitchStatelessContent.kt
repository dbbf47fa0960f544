package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import recompose.ChangedFlags
import runtime.Composer

internal fun PritebexSwitchStatelessContent(
    changed: Int,
    defaultFlags: Int,
    modifier: Modifier,
    onCheckedChange: Function1<Boolean, Unit>,
    checked: Boolean
): (Composer, Int) -> Unit {
    // Re-invokes pritebexSwitchStateless. defaultFlags passes through untouched, while changed
    // always gets bit 0 set.
    return { composer: Composer, _: Int ->
        ComponentsKt.pritebexSwitchStateless(ChangedFlags.update(changed or 1), defaultFlags, composer, modifier, onCheckedChange, checked)
    }
}
