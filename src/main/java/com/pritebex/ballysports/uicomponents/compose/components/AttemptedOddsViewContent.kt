package com.pritebex.ballysports.uicomponents.compose.components

import recompose.ChangedFlags
import runtime.Composer

internal fun AttemptedOddsViewContent(text: String, changed: Int): (Composer, Int) -> Unit {
    // The incoming Int is ignored, and bit 0 of changed is always set.
    return { composer: Composer, _: Int ->
        ComponentsKt.attemptedOddsView(ChangedFlags.update(changed or 1), composer, text)
    }
}
