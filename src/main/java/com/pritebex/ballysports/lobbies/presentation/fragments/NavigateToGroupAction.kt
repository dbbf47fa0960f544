/*
 * Opens a group lobby by passing the tapped group name together with the name of the current tab's
 * bottom-navigation section.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

class NavigateToGroupAction(private val fragment: BaseLobbyFragment<*>) : (String?) -> Unit {
    override fun invoke(groupDisplayName: String?) {
        groupDisplayName?.let { groupKey ->
            val tab = fragment.bottomNavigationContract.sectionItems.value.firstOrNull {
                it.tabKey == fragment.getBottomNavigationTab().key
            }

            fragment.navigator.navigateToGroupLobby(groupKey, tab?.tabName ?: "")
        }
    }
}
