/*
 * Holds a field's helper text, its visibility flag and badge style.
 */
package app.search.model

data class TextFieldHelperState(
    val text: String,
    val shouldShowHelper: Boolean,
    val uiState: BadgeStyle
)
