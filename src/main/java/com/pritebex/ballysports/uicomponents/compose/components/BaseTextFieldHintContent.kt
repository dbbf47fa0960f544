package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.ComposerImpl
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.search.model.TextFieldConfiguration
import runtime.Composer
import app.typography.ComposeTextStyles

/** Hint text shown inside the base text field decoration box. */
internal class BaseTextFieldHintContent(
    private val state: TextFieldConfiguration,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer is skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            // When hintText is null nothing is emitted, so the field shows no hint at all.
            state.hintText.let { text ->
                if (text != null) {
                    // Arguments are positional and must follow textDefault's parameter order; the
                    // last two ints are passed as given and need revisiting if that list changes.
                    ComposeTextUtils.textDefault(
                        text,
                        null,
                        0L,
                        0,
                        0,
                        false,
                        0,
                        ComposeTextStyles.progressValue,
                        composer,
                        12582912,
                        126,
                    )
                }
            }
        }
    }
}
