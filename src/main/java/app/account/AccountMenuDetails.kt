/*
 * Holds one account menu section: an optional title and its list of options.
 */
package app.account

data class AccountMenuDetails(val menuTitle: String?, val menuOptions: List<AccountMenuOption>)
