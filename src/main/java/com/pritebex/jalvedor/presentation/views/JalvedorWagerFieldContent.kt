/*
 * Wraps the wager field in a full-width ConstraintLayout padded at the start by the standard
 * spacing. It passes that layout's scope, together with every field argument unchanged, to
 * JalvedorWagerFieldConstraintLayoutContent, which places the label, input and clear icon.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as k_2
import androidx.constraintlayout.compose.ConstraintLayout
import app.typography.AppSpacing
import app.wager.input.WagerInputViewModel
import app.wager2.WagerTextStyle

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
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The measurer, constraint scope and remeasure flag of the lowered form are ConstraintLayout's own.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(start = AppSpacing.standard)) {
            // Here this is the ConstraintLayout scope. The content must be created and invoked
            // inside this lambda so that its constrainAs calls register with this layout and not
            // with another one.
            JalvedorWagerFieldConstraintLayoutContent(this, label, fieldStyle, value, enabled, interactionSource,
                focusRequester, onFocus, prefix, hidePlaceholder, inputListener)()
        }
    }
}
