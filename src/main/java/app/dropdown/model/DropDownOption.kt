/*
 * One dropdown choice: its shown text, its stored value and an optional group.
 */
package app.dropdown.model

class DropDownOption(
    val text: String,
    val value: String,
    val group: GroupedDropDownInputs?
)
