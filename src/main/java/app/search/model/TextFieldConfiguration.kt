package app.search.model

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles

/**
 * Every property has a default, so TextFieldConfiguration() alone is a valid configuration and
 * callers override only what differs. trailingIcon and its content description are nullable Ints,
 * while leadingIcon is a nullable composable lambda.
 */
internal data class TextFieldConfiguration(
    val hintText: String? = null,
    val hintTextStyle: TextStyle = ComposeTextStyles.progressValue,
    val trailingIcon: Int? = null,
    val leadingIcon: @Composable (() -> Unit)? = null,
    val trailingIconContentDescription: Int? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions(),
    val keyboardActions: KeyboardActions = KeyboardActions(),
    val isPassword: Boolean = false,
    val isDate: Boolean = false,
    val isLoading: Boolean = false,
    val contentTextStyle: TextStyle = ComposeTextStyles.searchHint,
    val alwaysShowTrailingIcon: Boolean = false,
    val hasFieldClearTrailingIcon: Boolean = false,
    val cursorBrush: Brush = SolidColor(Color.Black)
)
