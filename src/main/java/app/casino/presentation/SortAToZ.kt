/*
 * Sort option whose getText returns optionName unchanged.
 */
package app.casino.presentation

data class SortAToZ(val optionName: String) : TextProvider() {
    override fun getText(): String = optionName
}
