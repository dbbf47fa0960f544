package app.dropdown.model

/**
 * Group details for options; description may be null.
 */
data class GroupedDropDownInputs(
    val description: String?,
    val isMultipleAddress: Boolean,
)
