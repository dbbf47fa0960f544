/*
 * A LaunchEvent variant carrying a non-null URL string, compared by value.
 */
package app.launch2

data class OpenExternalBrowser(val url: String) : LaunchEvent()
