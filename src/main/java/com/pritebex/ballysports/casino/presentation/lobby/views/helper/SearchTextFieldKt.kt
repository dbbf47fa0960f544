/*
 * Draws a single-line Compose text field inside a fixed-height row with rounded corners and a
 * border that turns dark purple while the field has focus and light gray otherwise. One saveable
 * focus flag controls the border colour, the placeholder label and the clear button. The caller
 * owns the text. Each edit goes to onValueChange, cut to maxLength when that is positive, and the
 * field then shows the caller's text. The clear button only calls onClick, so emptying the text is
 * left to the caller.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.R
import dimens.Dimens
import app.device.AppColors

/**
 * Height of the whole bordered row; the inner field fills it through fillMaxHeight.
 */
val TextFieldHeight = 52.dp

@Composable
fun CustomTextField(
    label: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    text: String,
    clearSearchIconContentDescription: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLength: Int = 0,
    visualTransformation: VisualTransformation? = null,
    backgroundColor: Color = Color.Transparent,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    textStyle: TextStyle
) {
    // Written only by onFocusChanged. rememberSaveable keeps the focus state across recreation, so
    // the border colour, placeholder and clear icon come back unchanged.
    var isFieldActive by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // Dimension resource is in pixels; convert to dp for the corner size
    val cornerRadius = context.resources.getDimension(R.dimen.default_search_row_health_padding) / density

    val textFieldShape = RoundedCornerShape(
        corner = CornerSize(size = cornerRadius.dp),
    )

    // The border and the clip use the same shape, so backgroundColor cannot paint past the rounded
    // corners.
    var boxModifier = modifier
        .height(TextFieldHeight)
        .border(
            width = Dimens.borderWidth,
            color = Color((if (isFieldActive) AppColors.darkPurple else AppColors.lightGray).toULong()),
            shape = textFieldShape
        )
        .clip(textFieldShape)

    Row(
        modifier = boxModifier
    ) {
        // weight(1f) gives the field all the row's width.
        var txtFieldModifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .align(Alignment.CenterVertically)
            .onFocusChanged { isFieldActive = it.isFocused }
        // Selection is kept across recompositions and moves to the end only when the caller's text
        // differs from the field's. A maxLength of 0 or less means no limit.
        // With maxLength 4, pasting "abcdef" reports "abcd".
        var fieldValue by remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }
        // The caller's text wins whenever it differs from the local value, and the cursor then
        // moves to its end. For example, if the caller cuts "abcdef" to "abcd", the field shows
        // "abcd" with the cursor at 4. If the caller clears the text to "", the cursor goes to 0.
        // Transparent indicator colours hide Material's underline, so the outer border is the only
        // outline.
        TextField(
            value = if (fieldValue.text == text) fieldValue else TextFieldValue(text = text, selection = TextRange(text.length)),
            onValueChange = { newValue ->
                fieldValue = newValue
                onValueChange(if (maxLength > 0) newValue.text.take(maxLength) else newValue.text)
            },
            modifier = txtFieldModifier,
            textStyle = textStyle,
            placeholder = {
                if (text.isEmpty() && !isFieldActive) {
                    // The label shows only while the caller's text is empty and the field is
                    // unfocused, so it disappears as soon as the field gains focus.
                    Text(label)
                }
            },
            leadingIcon = {
                Icon(painter = painterResource(id = iconResId), contentDescription = null)
            },
            trailingIcon = {
                if (text.isNotEmpty() && isFieldActive) {
                    // The button shows only while the field is focused and holds text. It calls
                    // onClick and does not change the text.
                    IconButton(onClick = { onClick() }) {
                        // This description names the button for accessibility services; the
                        // leading icon has a null description.
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = clearSearchIconContentDescription)
                    }
                }
            },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = backgroundColor,
                cursorColor = Color(AppColors.darkPurple.toULong()),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
            )
        )
    }
}
