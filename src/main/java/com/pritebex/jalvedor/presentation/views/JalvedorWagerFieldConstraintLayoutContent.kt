package com.pritebex.jalvedor.presentation.views

import E0.r_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.focus.k_2
import androidx.constraintlayout.compose.e_2
import app.wager.input.WagerInputViewModel
import app.wager2.WagerTextStyle
import app.compose.runtime.F_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.bumptech.glide.c_2
import g0.x_2
import o0.e0_2
import p1.h_2
import z0.j_2

class JalvedorWagerFieldConstraintLayoutContent(
    private val scope: h_2,
    private val onHelpersChanged: () -> Unit,
    private val label: String,
    private val fieldStyle: WagerTextStyle,
    private val value: String,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: k_2,
    private val onFocus: () -> Unit,
    private val prefix: () -> String,
    private val hidePlaceholder: Boolean,
    private val inputListener: WagerInputViewModel
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && (composer as d_2).C()) {
            composer.Q()
        } else {
            // The helpers hash is read before any refs are created, so a change made during this
            // pass can be detected at the end.
            val helpersHashCode = scope.b
            scope.e()
            val refs = scope.d()
            val labelRef = refs.n()
            val inputRef = refs.o()
            refs.p()
            val clearRef = refs.q()
            (refs.c as h_2).c()
            val companion = j_2.b
            val labelModifier = h_2.b(companion, labelRef, JalvedorWagerFieldLabelConstraints)
            val labelTextStyle = fieldStyle.labelStyle()
            ComposeTextUtils.textDefaultAnnotated(label, labelModifier, 0L, 1, 0, false, 0, labelTextStyle, composer,
                0, 116)
            // Both provided values apply only inside the input content. The selection colours use
            // the transparent colour for both arguments.
            val providedValues = arrayOfNulls<e0_2>(2)
            val transparent = r_2.j
            val selectionColors = x_2(transparent, transparent)
            providedValues[0] = androidx.compose.ui.platform.k_2.l.b(null)
            providedValues[1] = androidx.compose.foundation.text.selection.g_2.a.b(selectionColors)
            val baseScope: e_2 = scope
            androidx.compose.runtime.e_2.b(providedValues,
                F_2.d(composer, -420034799,
                    JalvedorWagerFieldInput(scope, inputRef, labelRef, clearRef, focusRequester, onFocus, fieldStyle,
                        enabled, interactionSource, value, prefix, hidePlaceholder)), composer,
                56)
            val composerImpl = composer as d_2
            composerImpl.W(-1723483082)
            // The clear icon is only shown for a non-empty, enabled field.
            if (value.length > 0 && enabled) {
                val icon = B.h_2.s(2131231556, composerImpl)
                val description = c_2.j0(2131953104, composerImpl)
                val clearModifier = h_2.b(companion, clearRef, JalvedorWagerFieldClearIconConstraints)
                // Clearing goes through inputListener, because this composable never changes value
                // itself.
                val clearAction = JalvedorWagerFieldClearAction(focusRequester, inputListener)
                androidx.compose.foundation.e_2.c(icon, description,
                    ClickableKt.a(clearModifier, interactionSource, null, false, null, null, clearAction, 28), null,
                    null, 0.0F, null, composerImpl, 8, 120)
            }
            composerImpl.u(false)
            // onHelpersChanged runs only when the hash differs from the one read at the start of
            // this pass.
            if (baseScope.b != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
