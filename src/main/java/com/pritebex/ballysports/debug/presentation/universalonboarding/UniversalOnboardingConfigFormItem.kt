/*
 * Renders one single-line text field for a debug onboarding config form item inside a full-width
 * box. The field keeps its own text state, seeded from formData's countryCode only when the item's
 * text is COUNTRY_CODE. Each edit updates that local state and then forwards the new string to
 * onValueChange. The decoration box is given enabled = false, which only affects its styling,
 * while BasicTextField keeps its default enabled state.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.navigation.inputs.UniversalOnboardingConfigData

/**
 * Text field for a UniversalOnboarding config form item.
 */
internal class UniversalOnboardingConfigFormItem(
    private val formData: UniversalOnboardingConfigData?,
    private val onValueChange: (String) -> Unit,
) {

    /**
     * The opt-in is needed because TextFieldDecorationBox is an experimental Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(formItem: TextItem<String>) {
        Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
            val interactionSource = remember { MutableInteractionSource() }
            // Only the country code field is prefilled from the current config.
            val text = remember(formData) {
                // The state is keyed on formData, so a new config object resets the text to the
                // fresh seed and discards local edits. A null formData or countryCode seeds an
                // empty string.
                mutableStateOf(
                    if (formItem.text == "COUNTRY_CODE") formData?.countryCode.orEmpty() else ""
                )
            }
            BasicTextField(
                value = text.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                modifier = Modifier.fillMaxWidth(1f),
                singleLine = true,
                onValueChange = remember(text, onValueChange) {
                    {
                        // The field shows text.value, so without this write-back typed characters
                        // would not appear.
                        text.value = it
                        onValueChange(it)
                    }
                }
            ) { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = text.value,
                    innerTextField = { innerTextField() },
                    enabled = false,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {},
                )
            }
        }
    }
}
