package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as k_2
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope as h_2
import app.typography.ColorPalette as AppColors
import app.wager2.WagerTextStyle

internal class JalvedorWagerFieldInput(
    private val scope: h_2,
    private val inputRef: ConstrainedLayoutReference,
    private val labelRef: ConstrainedLayoutReference,
    private val clearRef: ConstrainedLayoutReference,
    private val focusRequester: k_2,
    private val onFocus: () -> Unit,
    private val fieldStyle: WagerTextStyle,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val value: String,
    private val prefix: () -> String,
    private val hidePlaceholder: Boolean
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val string = buildAnnotatedString {
            // withStyle always pops the prefix style, even if prefix() throws, so the prefix style
            // ends before the space and value.
            withStyle(fieldStyle.currencyTextStyle.toSpanStyle()) { append(prefix.invoke()) }
            // A space always separates the prefix from the value or placeholder.
            append(" ")
            var text = value
            // An empty value shows the placeholder unless it is hidden. With hidePlaceholder set, an
            // empty value leaves only the prefix and the space; for prefix "P" the text is "P ".
            if (text.length == 0 && !hidePlaceholder) {
                text = stringResource(2131953105)
            }
            append(text)
        }
        val length = string.text.length
        // The selection is collapsed at the end, so for a text length of 7 the cursor sits at
        // 7.
        val fieldValue = TextFieldValue(string, TextRange(length, length))
        // The constraint block is rebuilt only when labelRef or clearRef changes; otherwise
        // the remembered block is reused.
        val constrainBlock = remember(labelRef, clearRef) { JalvedorWagerFieldInputConstraints(labelRef, clearRef) }
        // The listener is rebuilt only when onFocus changes, so an unchanged callback keeps
        // the same listener.
        val onFocusChanged = remember(onFocus) { JalvedorWagerFieldFocusListener(onFocus) }
        val focusModifier = with(scope) { Modifier.constrainAs(inputRef, constrainBlock) }.fillMaxWidth(1.0F)
            .focusRequester(focusRequester).onFocusChanged(onFocusChanged)
        // Typed edits go to JalvedorWagerFieldIgnoreValueChange, so the shown text changes only
        // through value.
        BasicTextField(fieldValue, JalvedorWagerFieldIgnoreValueChange, focusModifier, enabled,
            textStyle = fieldStyle.wagerTextStyle, singleLine = true, interactionSource = interactionSource,
            cursorBrush = SolidColor(AppColors.cursor))
    }
}
