package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import app.typography.AppSpacing
import runtime.ComposerApi
import ui.ModifierCompanion

object DebugEnvironmentScreenLambda2 : Function3<b_2, ComposerApi?, Int, Unit> {
    override fun invoke(scope: b_2, composer: ComposerApi?, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed and 0x51) == 16 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            androidx.compose.foundation.layout.b_2.d(s_2.f(ModifierCompanion.instance, AppSpacing.itemSpacing), composer);
        }
    }
}
