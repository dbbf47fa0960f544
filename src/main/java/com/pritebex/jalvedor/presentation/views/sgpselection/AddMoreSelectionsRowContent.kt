package com.pritebex.jalvedor.presentation.views.sgpselection

import E0.r_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.jalvedor.R
import o0.f_2
import o0.g_2
import p1.h_2
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import z0.j_2

/**
 * Content of the "Add More Selections" row: a dashed divider, a plus icon and a label.
 */
class AddMoreSelectionsRowContent(
    val layoutScope: h_2,
    val onLayoutChanged: () -> Unit,
) : Function2<g_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g_2, changed: Int) {
        val composerImpl = composer as d_2
        // Skips the body and runs only Q() when the change bits masked by 0xb equal exactly 2 and
        // C() is true; e.g. changed 6 gives 6 and 0xb = 2, and 2 xor 2 = 0.
        if (((changed and 0xb) xor 2) == 0 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val scope = layoutScope
            // Read before any child is composed, so the check at the end can detect a change made
            // while composing.
            val helpersHashCode = scope.b
            scope.e()
            val refs = scope.d()
            val icon = refs.n()
            val text = refs.o()
            val divider = refs.p()
            val modifierCompanion = j_2.b

            // Constraint blocks are remembered per referenced layout reference.
            composerImpl.W(-227070446)
            val iconChanged = composerImpl.h(icon)
            var dividerConstraints = composerImpl.L()
            val empty = f_2.a
            // The divider block depends on the icon reference, so it is rebuilt when the icon
            // changes or nothing is stored.
            if (iconChanged || dividerConstraints === empty) {
                dividerConstraints = AddMoreSelectionsRowStartConstraint(icon)
                composerImpl.i0(dividerConstraints)
            }
            composerImpl.u(false)
            val dividerModifier = h_2.b(
                modifierCompanion,
                divider,
                dividerConstraints as Function1<androidx.constraintlayout.compose.d_2, Unit>,
            )
            DashedDivider(1f, ColorPalette.dividerColor, 0f, null, dividerModifier, composerImpl, 6, 12)

            val sizedIconModifier = androidx.compose.foundation.layout.s_2.l(modifierCompanion, AppSpacing.iconSize)
            composerImpl.W(-227070074)
            val dividerChanged = composerImpl.h(divider)
            var iconConstraints = composerImpl.L()
            // The icon block depends on the divider reference instead, so the divider is its
            // rebuild key.
            if (dividerChanged || iconConstraints === empty) {
                iconConstraints = AddMoreSelectionsRowEndConstraint(divider)
                composerImpl.i0(iconConstraints)
            }
            composerImpl.u(false)
            val iconModifier = h_2.b(
                sizedIconModifier,
                icon,
                iconConstraints as Function1<androidx.constraintlayout.compose.d_2, Unit>,
            )
            n_2.b(
                B.h_2.s(com.ballysbet.us.offeringcomponent.R.drawable.ic_plus_mini, composerImpl),
                null,
                iconModifier,
                r_2.k,
                composerImpl,
                3128,
                0,
            )

            composerImpl.W(-227069726)
            val iconChangedForText = composerImpl.h(icon)
            var textConstraints = composerImpl.L()
            // Rebuilt whenever the icon reference changes, like the divider block.
            if (iconChangedForText || textConstraints === empty) {
                textConstraints = AddMoreSelectionsRowCenterConstraint(icon)
                composerImpl.i0(textConstraints)
            }
            composerImpl.u(false)
            val textModifier = h_2.b(
                modifierCompanion,
                text,
                textConstraints as Function1<androidx.constraintlayout.compose.d_2, Unit>,
            )
            val label = com.bumptech.glide.c_2.j0(R.string.etb_sgp_add_more_selections, composerImpl)
            ComposeTextUtils.textDefault(
                label,
                textModifier,
                0L,
                0,
                0,
                false,
                0,
                ComposeTextStyles.timePickerValue,
                composerImpl,
                0,
                124,
            )

            // Notify when the helpers changed while composing the content.
            if (scope.b != helpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
