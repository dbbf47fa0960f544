package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.material.B_2
import androidx.compose.runtime.ComposerImpl
import interaction.InteractionSource
import material.TextFieldColors
import app.search.model.TextFieldState
import runtime.Composer
import shape.CornerShapes
import app.typography.AppSpacing

/** Content lambda for base text field decoration box. */
internal class BaseTextFieldDecorationContent(
    private val state: TextFieldState,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer is skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            // Drawn with state.isEnabled, a fixed false and corners from
            // AppSpacing.textFieldCorner; the trailing ints are passed as given and must track any
            // change to this argument list.
            B_2.a.a(
                state.isEnabled,
                false,
                interactionSource,
                colors,
                CornerShapes.rounded(AppSpacing.textFieldCorner),
                3,
                2,
                composer,
                14352432,
                0,
            )
        }
    }
}
