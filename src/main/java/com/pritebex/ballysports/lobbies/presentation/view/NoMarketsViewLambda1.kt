package com.pritebex.ballysports.lobbies.presentation.view

import Y.l_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import o0.g_2
import app.typography.AppSpacing
import app.typography.ColorPalette
import z0.j_2

internal class NoMarketsViewLambda1(
    private val onGoLiveClick: Function0<Unit>
) : Function3<l_2, g_2, Int, Unit> {
    override fun invoke(
        scope: l_2,
        composer: g_2,
        changed: Int
    ) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).C()) {
            // 0x51 keeps bits 0, 4 and 6. A result of 16 means bit 4 is set and bits 0 and 6 are
            // clear. For example, 0x10 can skip but 0x11 cannot.
            composer.Q()
        } else {
            // UI tests can find this button by its test tag, so renaming the tag breaks those
            // lookups.
            PritebexColouredButton(
                s_2.e(j_2.b, 1.0f)
                    .padding(vertical = AppSpacing.large)
                    .testTag("Fixture_details_go_to_live_button"),
                com.bumptech.glide.c_2.j0(2131952353, composer),
                null,
                false,
                0.0f,
                ColorPalette.primary,
                null,
                onGoLiveClick,
                composer,
                0,
                92
            )
        }
    }
}
