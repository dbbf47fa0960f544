package com.pritebex.ballysports.uicomponents.compose.views

import android.content.res.Configuration
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dialog2.SessionReminderDialog
import o0.g_2
import app.typography.AppSpacing
import z0.j_2

internal class PritebexSessionReminderDialogViewLambda(
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onDismiss: () -> Unit,
) : Function2<g_2, Int, Unit> {

    override fun invoke(
        composer: g_2,
        changed: Int,
    ) {
        // When the low bits of changed, masked with 0xB, equal 2 and C() returns true, only Q()
        // runs and no dialog content is emitted.
        if ((changed and 0xB) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val impl = composer as d_2
            val configuration = impl.n(AndroidCompositionLocals_androidKt.a) as Configuration
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val companion = j_2.b

            // In landscape both sizes come from screenHeightDp. For example, 400 dp gives 360f
            // from the 0.9 factor and 400f as the second value.
            val dialogModifier = if (isLandscape) {
                s_2.p(
                    s_2.f(companion, configuration.screenHeightDp * 0.9f),
                    configuration.screenHeightDp.toFloat(),
                )
            } else {
                // In portrait, screen size is not used; the modifier is built from companion, 1f
                // and contentPadding.
                b_2.q(s_2.e(companion, 1f), AppSpacing.contentPadding, 0.0f, 2)
            }

            PritebexSessionReminderDialogView(
                dialogModifier,
                state,
                onValueChange,
                onDismiss,
                impl,
                64,
                0,
            )
        }
    }
}
