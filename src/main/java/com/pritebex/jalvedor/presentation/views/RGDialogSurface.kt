package com.pritebex.jalvedor.presentation.views

import W0.h_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.z_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.o_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.designsystem.theme.LocalThemeColors
import app.compliance.DomainResponsibleGamingConfig
import o0.g_2
import qa.Dimens
import z0.j_2

/**
 * Puts RGDialogContent inside a surface coloured with the tooltip background, sized through
 * Dimens.dialogHeight.
 */
internal class RGDialogSurface(
    private val onClose: () -> Unit,
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
) : (g_2, Int) -> Unit {
    override fun invoke(
        composer: g_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            // The literal "Jalvedor_rg_dialog_layout" is attached to this layout, so renaming it
            // changes the identifier applied here.
            val modifier: Modifier = o_2.a(
                h_2.a(s_2.f(s_2.e(j_2.b, 1.0f), Dimens.dialogHeight), false, RGDialogSemanticsBlock),
                "Jalvedor_rg_dialog_layout",
            )
            val composerImpl = composer as d_2
            // A new RGDialogContent is built on each call, so it always uses the current onClose,
            // item and onItemSelected.
            z_2.a(
                modifier,
                null,
                composerImpl.n(LocalThemeColors).tooltipsPalettes.background,
                0L,
                0.0f,
                0.0f,
                null,
                F_2.d(
                    composerImpl,
                    957522786,
                    RGDialogContent(
                        onClose = onClose,
                        item = item,
                        onItemSelected = onItemSelected,
                    ),
                ),
                composerImpl,
                12582912,
                122,
            )
        }
    }
}
