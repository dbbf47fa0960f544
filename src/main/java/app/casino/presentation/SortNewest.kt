/*
 * Sort option that shows its optionName through getText.
 */
package app.casino.presentation

data class SortNewest(val optionName: String) : TextProvider() {
    override fun getText(): String = optionName
}
