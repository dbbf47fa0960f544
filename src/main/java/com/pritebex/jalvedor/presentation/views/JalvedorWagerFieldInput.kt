package com.pritebex.jalvedor.presentation.views

import E0.W_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.text.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.focus.k_2
import app.typography.AppColors
import app.wager2.WagerTextStyle
import com.bumptech.glide.c_2
import p1.h_2
import z0.j_2

internal class JalvedorWagerFieldInput(
    private val scope: h_2,
    private val inputRef: p1.b_2,
    private val labelRef: p1.b_2,
    private val clearRef: p1.b_2,
    private val focusRequester: k_2,
    private val onFocus: () -> Unit,
    private val fieldStyle: WagerTextStyle,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val value: String,
    private val prefix: () -> String,
    private val hidePlaceholder: Boolean
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val composerImpl = composer as d_2
            composerImpl.W(438293048)
            val builder = X0.b_2()
            // The finally block always hands the index back to builder.f, even if prefix() throws,
            // so the prefix style ends before the space and value.
            val styleIndex = builder.h(fieldStyle.prefixStyle().a)
            try {
                builder.d(prefix.invoke())
            } finally {
                builder.f(styleIndex)
            }
            // A space always separates the prefix from the value or placeholder.
            builder.d(" ")
            composerImpl.W(438293306)
            var text = value
            // An empty value shows the placeholder unless it is hidden.
            if (text.length == 0) {
                composerImpl.W(438293344)
                // With hidePlaceholder set, an empty value leaves only the prefix and the space;
                // for prefix "P" the text is "P ".
                if (!hidePlaceholder) {
                    text = c_2.j0(2131953105, composerImpl)
                }
                composerImpl.u(false)
            }
            composerImpl.u(false)
            builder.d(text)
            val string = builder.i()
            composerImpl.u(false)
            val length = string.b.length
            // The selection is collapsed at the end, so for a text length of 7 the cursor sits at
            // 7.
            val fieldValue = androidx.compose.ui.text.input.d_2(string, c_2.c(length, length), null)
            val companion = j_2.b
            composerImpl.W(438293941)
            // The constraint block is rebuilt only when labelRef or clearRef changes; otherwise
            // the remembered block is reused.
            val constraintsChanged = composerImpl.h(labelRef) or composerImpl.h(clearRef)
            var constraints = composerImpl.L()
            val empty = o0.f_2.a
            if (constraintsChanged || constraints === empty) {
                constraints = JalvedorWagerFieldInputConstraints(labelRef, clearRef)
                composerImpl.i0(constraints)
            }
            val constrainBlock = constraints as Function1<androidx.constraintlayout.compose.d_2, Unit>
            composerImpl.u(false)
            val modifier = androidx.compose.ui.focus.a_2.d(s_2.e(h_2.b(companion, inputRef, constrainBlock), 1.0F),
                focusRequester)
            composerImpl.W(438294552)
            val focusChanged = composerImpl.h(onFocus)
            var listener = composerImpl.L()
            // The listener is rebuilt only when onFocus changes, so an unchanged callback keeps
            // the same listener.
            if (focusChanged || listener === empty) {
                listener = JalvedorWagerFieldFocusListener(onFocus)
                composerImpl.i0(listener)
            }
            val onFocusChanged = listener as Function1<androidx.compose.ui.focus.n_2, Unit>
            composerImpl.u(false)
            val focusModifier = androidx.compose.ui.focus.a_2.i(modifier, onFocusChanged)
            val inputTextStyle = fieldStyle.inputStyle()
            val cursorBrush = W_2(AppColors.cursor)
            // Typed edits go to JalvedorWagerFieldIgnoreValueChange, so the shown text changes only
            // through value.
            e_2.c(fieldValue, JalvedorWagerFieldIgnoreValueChange, focusModifier, enabled, false, inputTextStyle, null,
                null, true, 0, 0, null, null, interactionSource, cursorBrush, null, composerImpl, 100663344, 3072,
                40656)
        }
    }
}
