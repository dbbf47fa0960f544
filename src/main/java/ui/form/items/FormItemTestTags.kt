/*
 * Holds a form item's two test tag strings: its main tag and its helper tag.
 */
package ui.form.items

data class FormItemTestTags(
    val testTag: String,
    val helperTestTag: String
)
