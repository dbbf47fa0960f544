package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.ComposerImpl
import app.flow.MutableInteractionSource
import app.compose.runtime.ComposableLambdas
import material.DefaultTextFieldColors
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import runtime.Composer

/** Decoration box lambda that wraps the inner text field in the base decoration. */
internal class DatePickerTextFieldContent(
    private val state: TextFieldState,
    private val textFieldState: TextFieldConfiguration,
    private val interactionSource: MutableInteractionSource,
    private val colors: DefaultTextFieldColors,
) : Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer?, Int, Unit>,
        composer: Composer?,
        changed: Int,
    ) {
        // Mark whether the inner text field changed, then skip when nothing changed.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // Only when the caller left the 0xe bits unset: 4 is recorded if j(innerTextField) is
            // true, otherwise 2.
            dirty = changed or (if ((composer as ComposerImpl).j(innerTextField)) 4 else 2)
        }
        // Masked value 18 (0x12) needs the 0xe bits to read 2 and bit 0x10 set with the rest of
        // 0x5b clear; only then can C() lead to a skip.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            // changed is always 265776, whatever dirty holds.
            BaseTextFieldDecorationBox(
                value = state.text,
                content = ComposableLambdas.composableLambda(composer, -1645733996, InnerTextFieldContent(innerTextField)),
                state = textFieldState,
                interactionSource = interactionSource,
                colors = colors,
                textState = state,
                composer = composer,
                changed = 265776,
            )
        }
    }
}
