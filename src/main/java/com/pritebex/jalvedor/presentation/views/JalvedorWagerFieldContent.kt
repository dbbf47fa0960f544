package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d_2
import androidx.compose.ui.focus.k_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import app.compose.helpers.ComposeHelpers
import app.typography.AppSpacing
import app.util.ComposeUtils
import app.wager.input.WagerInputViewModel
import app.wager2.WagerTextStyle
import app.compose.runtime.F_2
import p1.h_2
import z0.j_2

internal class JalvedorWagerFieldContent(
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
        // When the changed bits mark no change and C() is true, the body is skipped through Q().
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.s(s_2.e(j_2.b, 1.0F), AppSpacing.standard, 0.0F,
                0.0F, 0.0F, 14)
            val composerImpl = composer as d_2
            // The measurer, constraint scope and remeasure flag are each remembered once. A slot
            // holding the empty marker means there is nothing stored yet.
            val rememberedMeasurer = ComposeHelpers.rememberedInGroups(composerImpl, -270267587, -3687241)
            val empty = o0.f_2.a
            val measurerValue = if (rememberedMeasurer === empty) {
                ComposeHelpers.rememberMeasurer(composerImpl)
            } else {
                rememberedMeasurer
            }
            // Every W(...) call here is paired with a u(false). Keep the pairs balanced and in the
            // same order, because slot reads depend on it.
            composerImpl.u(false)
            val measurer = measurerValue as androidx.constraintlayout.compose.k_2
            composerImpl.W(-3687241)
            val rememberedScope = composerImpl.L()
            val scopeValue = if (rememberedScope === empty) {
                ComposeUtils.rememberConstraintScope(composerImpl)
            } else {
                rememberedScope
            }
            composerImpl.u(false)
            val scope = scopeValue as h_2
            composerImpl.W(-3687241)
            var remeasureState = composerImpl.L()
            if (remeasureState === empty) {
                // The remeasure flag starts as false and is stored in the slot, so later passes
                // reuse the same state object.
                remeasureState = com.bumptech.glide.f_2.u0(false)
                composerImpl.i0(remeasureState)
            }
            composerImpl.u(false)
            // The first element of the pair is cast to the measure policy, and the second to the
            // callback run when helpers change.
            val pair = androidx.constraintlayout.compose.h_2.b(scope, remeasureState as MutableState<Boolean>,
                measurer, composerImpl)
            val policy = pair.component1() as MeasurePolicy
            val onHelpersChanged = pair.component2() as () -> Unit
            val semanticsModifier = W0.h_2.a(modifier, false, JalvedorWagerFieldMeasurerSemantics(measurer))
            p_2.a(semanticsModifier,
                F_2.d(composerImpl, -819894182,
                    JalvedorWagerFieldConstraintLayoutContent(scope, onHelpersChanged, label, fieldStyle, value,
                        enabled, interactionSource, focusRequester, onFocus, prefix, hidePlaceholder,
                        inputListener)), policy, composerImpl, 48, 0)
            composerImpl.u(false)
        }
    }
}
