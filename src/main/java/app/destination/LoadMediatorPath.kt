/*
 * A Destination variant carrying a mediator path string, compared by value.
 */
package app.destination

data class LoadMediatorPath(val mediatorPath: String) : Destination()
