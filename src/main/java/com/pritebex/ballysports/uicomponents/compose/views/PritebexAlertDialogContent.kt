package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.DialogContent
import android.content.res.Configuration
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import composeruntime.Composer
import composeui.ModifierCompanion
import dialoginput.AlertDialogInput
import app.typography.AppSpacing

internal class PritebexAlertDialogContent(
    val content: DialogContent,
    val argument: Int?,
    val input: AlertDialogInput,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            val composerImpl = composer as d_2
            val config = composerImpl.n(localConfiguration) as Configuration
            val orientation = config.orientation
            val companion = ModifierCompanion.instance
            // In landscape the size comes from the screen height. For example, screenHeightDp 400
            // gives 360 and 400. Portrait uses the full-width fraction 1.0 with horizontal dialog
            // padding instead.
            val modifier: Modifier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                s_2.p(s_2.f(companion, config.screenHeightDp * 0.9f), config.screenHeightDp.toFloat())
            } else {
                b_2.q(s_2.e(companion, 1.0f), AppSpacing.dialogHorizontal, 0.0f, 2)
            }
            // Passes 0 for both changed and defaults, so none of the arguments is reported as
            // unchanged.
            AlertDialogLayout(
                modifier,
                content,
                argument,
                input.onConfirm,
                input.onHelperClick,
                composerImpl,
                0,
                0
            )
        }
    }
}
