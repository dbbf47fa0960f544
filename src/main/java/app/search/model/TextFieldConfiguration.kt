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
data class TextFieldConfiguration(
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
    val cursorBrush: Brush = SolidColor(Color.Black),
    /** Keeps the trailing icon's slot when there is no icon, so text widths match fields that have one. */
    val reserveTrailingIconSpace: Boolean = false,
    /** Draws the trailing icon in the muted colour instead of the primary one. */
    val useMutedTrailingIcon: Boolean = false,
    /** Draws the field in its error look, whatever its UI state. */
    val isError: Boolean = false
) {
    /** The hint and the icon's description under the names the text field views read. */
    val hint: String? get() = hintText
    val placeholder: String? get() = hintText
    val trailingIconDescription: Int? get() = trailingIconContentDescription
}
