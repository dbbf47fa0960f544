/*
 * Pairs an action label, given as string resource or Text, with its click handler.
 */
package app.search.model

import androidx.annotation.StringRes
import com.pritebex.ballysports.models.domain.Text

data class TextFieldRightActionTextInput(
    @StringRes
    val textRes: Int? = null,
    val text: Text?,
    val onClick: () -> Unit
)
