package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import recompose.ChangedFlags
import runtime.Composer

internal fun PritebexSwitchContent(
    changed: Int,
    defaultFlags: Int,
    modifier: Modifier,
    onCheckedChange: Function1<Boolean, Unit>,
    checked: Boolean
): (Composer, Int) -> Unit {
    // Re-invokes pritebexSwitch with the captured arguments. The incoming Int is ignored, and bit 0
    // of changed is always set.
    return { composer: Composer, _: Int ->
        ComponentsKt.pritebexSwitch(ChangedFlags.update(changed or 1), defaultFlags, composer, modifier, onCheckedChange, checked)
    }
}
