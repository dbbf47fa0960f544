/*
 * Draws a single-line text field. Content composes a BasicTextField that shows state.text, sends
 * each edit to onValueChange and leaves the border, hint and trailing icon to
 * BaseTextFieldDecorationBox. One remembered interaction source and one colour set built from the
 * theme palette go to both the indicator line and the decoration box. The configuration supplies
 * the text style, keyboard settings and masking flags.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.LocalPritebexColorPalette
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import app.typography.ColorPalette
import app.ui.inputs.DateMaskVisualTransformation

internal class BaseTextFieldContent(
    private val modifier: Modifier,
    private val state: TextFieldState,
    private val style: TextFieldConfiguration,
    private val enableBorder: Boolean,
    private val onValueChange: (String) -> Unit,
    private val onClick: () -> Unit
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content() {
        // The source is remembered so focus and press state survive recomposition. The same
        // instance is read by indicatorLine and passed into the decoration box.
        val interactionSource = remember { MutableInteractionSource() }
        // formFieldPalettes supplies only the border colours here; the trailing icon uses
        // ColorPalette.placeholder instead.
        val iconColors = LocalPritebexColorPalette.current.formFieldPalettes

        // The palette holds packed colour values.
        val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color(iconColors.formFieldActiveBorder.toULong()),
            unfocusedBorderColor = Color(iconColors.formFieldDefaultBorder.toULong()),
            errorBorderColor = Color(iconColors.formFieldErrorBorder.toULong()),
            trailingIconColor = ColorPalette.placeholder
        )

        // readOnly is always false and singleLine always true, whatever the configuration says;
        // editing is turned off only through state.isEnabled.
        BasicTextField(
            value = state.text,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // Both indicator thicknesses are 0.dp and isError is fixed to false, so this
                // indicator line adds no visible underline in any focus or state.
                modifier
                    .fillMaxWidth(1f)
                    .indicatorLine(
                        enabled = state.isEnabled,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = textFieldColors,
                        focusedIndicatorLineThickness = 0.dp,
                        unfocusedIndicatorLineThickness = 0.dp
                    )
            },
            enabled = state.isEnabled,
            readOnly = false,
            textStyle = style.contentTextStyle,
            keyboardOptions = style.keyboardOptions,
            keyboardActions = style.keyboardActions,
            singleLine = true,
            visualTransformation =
                when {
                    // The order of these cases matters. Password masking wins over the date mask,
                    // and it applies only when enableBorder is true. For example, isPassword true,
                    // enableBorder false and isDate false fall through to None, so the text shows
                    // plainly.
                    style.isPassword && enableBorder -> PasswordVisualTransformation()
                    style.isDate -> DateMaskVisualTransformation()
                    else -> VisualTransformation.None
                },
            decorationBox = { innerTextField ->
                // Passed by position: text, inner field, configuration, interaction source, colours,
                // trailing-icon click and state.
                BaseTextFieldDecorationBox(
                    state.text,
                    innerTextField,
                    style,
                    interactionSource,
                    textFieldColors,
                    onClick,
                    state
                )
            }
        )
    }
}
