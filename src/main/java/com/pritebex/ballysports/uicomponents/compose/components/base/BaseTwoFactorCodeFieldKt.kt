/*
 * Renders a fixed-length numeric code entry as a row of single-character cells rather than a
 * visible text box. BaseTwoFactorCodeField collects error, helper-style and loading flows from the
 * FormState and passes them to TwoFactorCodeContent through the field's decoration box.
 * TwoFactorCodeContent picks the message and border colour, shows a spinner while loading, and
 * calls ContentLayout, which draws one OTPValue per position. The typed text lives in the caller's
 * TextFieldState and is only reported back through the callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.TextFieldHelperItem
import com.fullstory.compose.fsMask
import app.search.model.TextFieldState
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale
import app.form.errors.FormError
import app.search.model.BadgeStyle
import app.typography.ComposeTextStyles
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Edits only appear once the caller writes them into state.text, so onOtpTextChange must update
 * that state. Input longer than fieldController.codeLength is dropped whole, not trimmed. With
 * codeLength 6, pasting "1234567" changes nothing, while typing the sixth digit calls
 * onOtpTextChange and then onActionDone with the full code.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseTwoFactorCodeField(
    modifier: Modifier,
    state: TextFieldState,
    locale: TwoFactorAuthLocale,
    fieldController: FormState,
    onOtpTextChange: (String) -> Unit,
    onActionDone: (String) -> Unit,
    onFieldFocused: () -> Unit,
    badgeRes: (@Composable () -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current
    // addressState supplies the FormError, contentState the BadgeStyle for the helper item, and
    // loadingState the spinner.
    val errorState by fieldController.addressState.collectAsState()
    val focusLabel by fieldController.contentState.collectAsState()
    val loadingState by fieldController.loadingState.collectAsState()
    // Passed down unwrapped so the border colour reads it inside the decoration box and follows
    // focus changes.
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val colors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = ColorPalette.accent,
        unfocusedIndicatorColor = ColorPalette.primary,
        trailingIconColor = ColorPalette.secondary
    )
    // Keyed on onFieldFocused so that a new callback replaces the lambda. onFieldFocused fires
    // only on gaining focus, not on losing it.
    val onFocusChanged = remember(onFieldFocused) {
        { focusState: FocusState ->
            isFocused.value = focusState.isFocused
            if (focusState.isFocused) {
                onFieldFocused()
            }
        }
    }
    // Indicator lines are hidden; the digits row draws its own border
    val textFieldModifier = with(TextFieldDefaults) {
        modifier
            .fsMask()
            .onFocusChanged(onFocusChanged)
            .indicatorLine(
                enabled = false,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp
            )
    }
    val text = state.text
    val length = text.length

    // The selection is rebuilt at the end of the text on every recomposition, so the caret cannot
    // sit mid-code. The decoration box draws TwoFactorCodeContent in place of the inner field.
    BasicTextField(
        value = TextFieldValue(text, TextRange(length, length)),
        onValueChange = { value ->
            if (value.text.length <= fieldController.codeLength) {
                onOtpTextChange(value.text)
                if (value.text.length == fieldController.codeLength) {
                    onActionDone(value.text)
                }
            }
        },
        modifier = textFieldModifier,
        enabled = state.enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                onActionDone(state.text)
            }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { _ ->
            TwoFactorCodeContent(
                isFocused,
                errorState,
                state,
                focusLabel,
                locale,
                fieldController.codeLength,
                badgeRes,
                loadingState
            )
        }
    )
}


/**
 * Draws count cells, index 0 to count-1. A count of 0 draws nothing.
 */
@Composable
fun ContentLayout(text: String, count: Int) {
    for (i in 0..<count) {
        OTPValue(i, text)
    }
}

@Composable
fun OTPValue(index: Int, text: String) {
    // Positions before text.length show their character, and every later position shows a dash.
    // The middle branch is reached only when index < text.length. With text "12" and six cells,
    // the row shows 1, 2, —, —, —, —.
    val char = when {
        index == text.length -> "—"
        index <= text.length -> text[index].toString()
        else -> "—"
    }

    // Fixed size for each digit, with padding around it
    val textModifier = Modifier
        .size(AppSpacing.otpDigitSize)
        .padding(2.dp)


    ComposeTextUtils.textDefault(
        char,
        modifier = textModifier,
        color = if (char == "—") ColorPalette.disabled else ColorPalette.primary,
        maxLines = 3,
        textStyle = ComposeTextStyles.bannerTitle,
    )
}

/**
 * The BadgeStyle parameter badgeRes receives the contentState value, and badgeRes1 the optional
 * composable. Both go only to TextFieldHelperItem.
 */
@Composable
fun TwoFactorCodeContent(
    isFocused: MutableState<Boolean>,
    error: FormError,
    state: TextFieldState,
    badgeRes: BadgeStyle,
    locale: TwoFactorAuthLocale,
    count: Int,
    badgeRes1: (@Composable () -> Unit)? = null,
    loadingState: LoadingState
) {
    // An empty title means no error, and it turns off both the error border and the helper item.
    // Error code 253 takes the locale's tokenExpiredErrorMessage. Any other error uses its banner
    // text, or an empty string when there is no banner.
    val title = when {
        error.code == 253 -> locale.tokenExpiredErrorMessage
        else -> error.banner?.toText()?.string ?: ""
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        // Declared before the Column, so the Box draws the spinner beneath the code row, centred
        // across the full width.
        if (loadingState == LoadingState.LOADING) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(AppSpacing.loaderSize, AppSpacing.loaderSize)
                    .align(Alignment.Center),
                color = ColorPalette.highlight,
                strokeWidth = 2.dp
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
        ) {
            val hasFocus = isFocused.value
            // The error colour wins first. Primary is used only when the field is unfocused and
            // empty; otherwise the border is accent. A focused empty field and an unfocused field
            // holding "12" both get accent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppSpacing.otpFieldHeight)
                    .border(
                        width = 2.dp,
                        color = if (title.isNotEmpty()) {
                            ColorPalette.error
                        } else if (!hasFocus && state.text.isEmpty()) {
                            ColorPalette.primary
                        } else {
                            ColorPalette.accent
                        },
                        shape = RoundedCornerShape(AppSpacing.small)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cell count comes from codeLength, so characters beyond count are not drawn.
                ContentLayout(
                    text = state.text,
                    count = count
                )
            }
            if (title.isNotEmpty()) {
                TextFieldHelperItem(
                    Modifier,
                    title,
                    badgeRes,
                    "Registration_Security_2FA_helper_text",
                    badgeRes1
                )
            }
        }
    }

}
