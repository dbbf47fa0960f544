package app.dropdown.model

/**
 * Group details for options; description may be null.
 */
data class GroupedDropDownInputs(
    val description: String?,
    val isMultipleAddress: Boolean,
) {
    /** The group's label, as the dropdown rows show it. */
    val label: String? get() = description
}
