/*
 * A LaunchEvent variant carrying a launch key string, compared by value.
 */
package app.launch2

data class LaunchGame(val launchKey: String) : LaunchEvent()
