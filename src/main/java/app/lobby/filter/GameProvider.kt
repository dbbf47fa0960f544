/*
 * A game filter carrying a list of provider names.
 */
package app.lobby.filter

data class GameProvider(
    val gameProviderNameList : List<String>
) : GameFilter()
