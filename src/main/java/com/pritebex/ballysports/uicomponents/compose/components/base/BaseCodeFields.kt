/*
 * Draws digit-only inputs for codes and split numbers on top of BasicTextField. Both fields filter
 * each edit before passing it on and never hold text themselves. The caller receives each accepted
 * value through onValueChange and must feed it back as state.text or value, or the field will not
 * change. BaseCodeTextField draws the text as a row of boxes, while BaseSegmentTextField draws it
 * plainly inside a coloured outline.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.locale3.TwoFactorAuthLocale
import app.search.model.TextFieldState
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import dimens.Dimens
import fieldcontroller.TextFieldController

/**
 * A one-time code field: one box per expected digit (fieldController.codeLength), filled from the
 * typed digits. Done hands the code on; the trailing slot shows the given content, or a clear
 * button while there is text.
 */
@Composable
fun BaseCodeTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    locale: TwoFactorAuthLocale,
    fieldController: TextFieldController,
    onValueChange: (String) -> Unit,
    onActionDone: (String) -> Unit,
    onClear: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // This one length both caps the accepted input and sets how many boxes are drawn.
    val length = fieldController.codeLength
    Row(verticalAlignment = Alignment.CenterVertically) {
        // An edit is dropped unless it fits and is all digits: with length 6, "12a" and "1234567"
        // never reach onValueChange. An empty value passes, so clearing the field does reach it.
        // Done hands on state.text as it stands, even when it is shorter than length.
        BasicTextField(
            value = state.text,
            onValueChange = { value -> if (value.length <= length && value.all { it.isDigit() }) onValueChange(value) },
            modifier = modifier.semantics { contentDescription = locale.enterVerificationCode },
            enabled = state.enabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onActionDone(state.text) }),
            decorationBox = {
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                    repeat(length) { index ->
                        Box(
                            modifier = Modifier
                                .size(Dimens.spacingXXXLarge)
                                .border(Dimens.borderWidth, state.uiState.borderColor, RoundedCornerShape(Dimens.spacingXSmall)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Boxes past the typed text stay blank: text "12" with length 4 shows
                            // 1, 2 and two empty boxes.
                            Text(text = state.text.getOrNull(index)?.toString() ?: "", style = ComposeTextStyles.bodyBold)
                        }
                    }
                }
            },
        )
        // The first matching branch wins: given trailing content replaces the clear button, and
        // with neither content nor text the slot stays empty.
        when {
            trailingContent != null -> trailingContent()
            // onClear only signals the tap; emptying the text is left to the caller, and the icon
            // has no content description.
            state.text.isNotEmpty() -> IconButton(onClick = onClear) {
                Icon(painter = painterResource(R.drawable.close), contentDescription = null)
            }
        }
    }
}

/**
 * One part of a split input (such as a social security number part): at most maxLength digits,
 * outlined in the colour of its UI state.
 */
@Composable
fun BaseSegmentTextField(
    modifier: Modifier = Modifier,
    value: String,
    uiState: TextFieldUIState?,
    enabled: Boolean = true,
    maxLength: Int,
    onValueChange: (String) -> Unit,
) {
    // Same filter, bounded by maxLength: with 3, "12" is passed on and "1234" is dropped. A null
    // uiState takes the DEFAULT border colour.
    BasicTextField(
        value = value,
        onValueChange = { text -> if (text.length <= maxLength && text.all { it.isDigit() }) onValueChange(text) },
        modifier = modifier
            .border(Dimens.borderWidth, (uiState ?: TextFieldUIState.DEFAULT).borderColor, RoundedCornerShape(Dimens.spacingXSmall))
            .padding(Dimens.spacingSmall),
        enabled = enabled,
        singleLine = true,
        textStyle = ComposeTextStyles.bodyBold,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
    )
}
