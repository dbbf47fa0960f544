package com.pritebex.ballysports.uicomponents.compose.components

import interaction.InteractionSource
import material.TextFieldColors
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import recompose.ComposerUtils
import runtime.Composer

/** Call stub that re-invokes the base text field decoration box. */
internal class BaseTextFieldDecorationBoxCall(
    private val value: String,
    private val content: Function2<Composer?, Int, Unit>,
    private val state: TextFieldConfiguration,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val textState: TextFieldState,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Re-runs the decoration box with the values captured at construction; the incoming changed
     * value is not used.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // 0x01 is ORed into the stored flags before updateChangedFlags, so that bit is always set
        // on the re-run; for example 0x30 becomes 0x31.
        BaseTextFieldDecorationBox(
            value = value,
            content = content,
            state = state,
            interactionSource = interactionSource,
            colors = colors,
            textState = textState,
            composer = composer,
            changed = ComposerUtils.updateChangedFlags(changedFlags or 0x01),
        )
    }
}
