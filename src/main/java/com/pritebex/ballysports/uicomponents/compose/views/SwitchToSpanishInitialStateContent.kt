package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.dialog2.SwitchToSpanish
import app.concurrent.IconPainters
import runtime.Composer
import app.typography.AppSpacing

internal class SwitchToSpanishInitialStateContent(val state: SwitchToSpanish) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the flags match 2 under mask 0xb and the composer is skipping. Otherwise
        // the icon is drawn again.
        if ((i and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            e_2.c(
                IconPainters.painterFor(state.icon, composer),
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
