/*
 * Composes the registration button's body as a full-width ConstraintLayout. It keeps a measurer, a
 * constraint scope and a Boolean state across compositions and derives a measure policy and a
 * callback from them. The callback goes to RegistrationButtonConstraintLayoutContent, which calls
 * it when its constraint helpers change. The same measurer feeds both the semantics block and the
 * measure policy.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import androidx.constraintlayout.compose.k_2
import buttons.DropDownScope
import com.fullstory.compose.fsUnmask
import app.compose.helpers.ComposeHelpers
import composeruntime.ComposableUiState
import composeruntime.Composer
import composeruntime.MutableState
import app.util.ComposeUtils
import constraints.ConstraintScope
import graphics.TextStyle
import app.compose.runtime.ComposableLambdas
import modifiers.ModifierCompanion
import semantics.SemanticsModifiers

/**
 * Content of the registration button: a full-width ConstraintLayout holding the icon and the label.
 */
internal class RegistrationButtonContent(
    private val modifier: Modifier,
    private val resId: Int,
    private val color: Long,
    private val modifier2: Modifier,
    private val uppercase: Boolean,
    private val text: String,
    private val textStyle: TextStyle,
) : Function3<DropDownScope, Composer, Int, Unit> {
    override fun invoke(scope: DropDownScope, composer: Composer, num: Int) {
        val changed = num
        // Composition runs unless the masked bits equal 16 and C() holds: num = 16 masks to 16 and
        // may skip, while num = 17 masks to 17 and always composes.
        if ((changed and 0x51) != 16 || !(composer as d_2).C()) {
            val modifier3 = s_2.e(ModifierCompanion.INSTANCE.fsUnmask(), 1.0f)
            val composer2 = composer as d_2
            val remembered: Any? = ComposeHelpers.beginRemember(composer2, -270267587, -3687241)
            val empty: Any = ComposableUiState.empty
            // The measurer is created only when the stored value is empty; later passes reuse it,
            // and the scope and state below follow the same rule.
            val measurer: Any? = if (remembered == empty) ComposeHelpers.createMeasurer(composer2) else remembered
            composer2.u(false)
            val holder = measurer as k_2
            composer2.W(-3687241)
            val rememberedScope: Any? = composer2.L()
            val scopeValue: Any? = if (rememberedScope == empty) ComposeUtils.createLayoutScope(composer2) else rememberedScope
            composer2.u(false)
            val layoutScope = scopeValue as ConstraintScope
            composer2.W(-3687241)
            var state: Any? = composer2.L()
            if (state == empty) {
                state = com.bumptech.glide.f_2.u0(false)
                composer2.i0(state)
            }
            composer2.u(false)
            @Suppress("UNCHECKED_CAST")
            val pair = androidx.constraintlayout.compose.h_2.b(layoutScope, state as MutableState<Boolean>, holder, composer2)
            // The first element of the pair becomes the measure policy passed to p_2.a; the second
            // is the function0 that the layout content invokes when the helpers hash differs.
            val modifier4 = pair.component1() as MeasurePolicy
            @Suppress("UNCHECKED_CAST")
            val function = pair.component2() as Function0<Unit>
            // The content lambda captures layoutScope, the same scope the measure policy was built
            // from, so the refs it creates belong to that policy.
            p_2.a(SemanticsModifiers.semantics(modifier3, false, RegistrationButtonConstraintLayoutSemantics(holder)), ComposableLambdas.composableLambda(composer2, -819894182, RegistrationButtonConstraintLayoutContent(layoutScope, function, modifier, resId, color, modifier2, uppercase, text, textStyle)), modifier4, composer2, 48, 0)
            composer2.u(false)
        } else {
            // Reached only when num masked with 0x51 is 16 and C() holds.
            composer.Q()
        }
    }
}
