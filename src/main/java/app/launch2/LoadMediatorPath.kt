/*
 * A LaunchEvent variant carrying a mediator path, separate from the Destination one.
 */
package app.launch2

data class LoadMediatorPath(val mediatorPath: String) : LaunchEvent()
