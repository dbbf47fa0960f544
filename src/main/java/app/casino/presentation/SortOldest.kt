/*
 * Sort option that displays optionName, which getText returns as given.
 */
package app.casino.presentation

data class SortOldest(val optionName: String) : TextProvider() {
    override fun getText(): String = optionName
}
