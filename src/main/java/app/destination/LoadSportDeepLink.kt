/*
 * A Destination variant carrying a non-null URI string, compared by value.
 */
package app.destination

data class LoadSportDeepLink(val uri: String) : Destination()
