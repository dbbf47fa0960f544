/*
 * Describes one menu entry with a label, a target path and a test tag that has a fixed default.
 */
package app.account

data class AccountMenuOption(
    val optionTitle: String,
    val path: String,
    val testTag: String = "MyAccount_menu_option_selection",
)
