/*
 * A Choice carrying a group path and optional back text.
 */
package app.navigation5

import app.ui.core.Choice

data class GroupLobby(
    val groupPath: String,
    val backText: String?
) : Choice
