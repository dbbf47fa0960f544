/*
 * Sort option that exposes its optionName as its text.
 */
package app.casino.presentation

data class SortZToA(val optionName: String) :
    TextProvider() {
    override fun getText(): String = optionName
}
