package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.dialog2.SwitchToSpanish
import app.concurrent.IconPainters
import runtime.Composer
import app.typography.AppSpacing

internal class SwitchToSpanishSuccessStateContent(val state: SwitchToSpanish) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Same skip rule as the initial-state content: mask 0xb equal to 2 plus a skipping
        // composer.
        if ((i and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            e_2.c(
                IconPainters.painterFor(state.successIcon, composer),
                null,
                s_2.l(Modifier, AppSpacing.large),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        }
    }
}
