package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import runtime.Composer
import app.typography.AppSpacing
import ui.ModifierCompanion

/**
 * The skip check uses mask 0x51 and value 16, not the 0xb and 2 used by the lambdas without an
 * item scope.
 */
internal val JalvedorEnabledLazyColumnSpacerLambda: (LazyItemScope, Composer, Int) -> Unit =
    { _: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).Q()
        } else {
            b_2.d(s_2.f(ModifierCompanion.instance, AppSpacing.jalvedorSpacerHeight), composer)
        }
    }
