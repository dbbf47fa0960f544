package com.pritebex.ballysports.debug.presentation.loginCredential

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.model.TextItem
import login.LoginCredentialsData
import app.typography.ComposeTextStyles

/**
 * Composable responsible for rendering a form item with an editable text field for entering user credentials.
 * This composable displays a text input field inside a box layout.
 *
 * @param formItem The form item whose type selects the credential field and is shown as the placeholder.
 * @param credentials Object holding the stored login credentials, if any.
 * @param onValueChange Called with the new text and the form item type when the text value changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginCredentialFormItem(
    formItem: TextItem<String>,
    credentials: LoginCredentialsData?,
    onValueChange: (String, String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered so the decoration box keeps the same interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Holds the text value, initialized from the credentials based on the form item type.
        val textValue = remember(credentials) {
            // The text is re-read only when the credentials instance changes, so typed text
            // survives recomposition. Types other than USERNAME and PASSWORD start empty, and null
            // credentials give an empty string.
            mutableStateOf(
                when (formItem.text) {
                    "USERNAME" -> credentials?.username.orEmpty()
                    "PASSWORD" -> credentials?.password.orEmpty()
                    else -> ""
                }
            )
        }

        // Each edit updates the local text first, then reports it with formItem.text so the caller
        // knows which field changed. The placeholder shows the raw type string while the text is
        // empty.
        BasicTextField(
            value = textValue.value,
            onValueChange = {
                textValue.value = it
                onValueChange(it, formItem.text)
            },
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = textValue.value,
                    innerTextField = { innerTextField() },
                    enabled = false,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = {
                        ComposeTextUtils.textDefault(
                            text = formItem.text,
                            style = ComposeTextStyles.progressValue,
                        )
                    },
                )
            },
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            singleLine = true,
        )
    }
}
