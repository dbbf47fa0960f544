package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.ComposerImpl
import runtime.Composer

internal val SsnTextFieldLeadingIconLambda: (Composer, Int) -> Unit = { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
        (composer as ComposerImpl).Q()
    } else {
        // A fresh changed value of 0 is passed, and the incoming changed is not forwarded.
        ComponentsKt.ssnTextFieldLeadingIcon(composer, 0)
    }
}
