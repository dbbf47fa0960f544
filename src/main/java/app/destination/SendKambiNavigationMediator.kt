/*
 * A Destination variant carrying one hash string, compared by that value.
 */
package app.destination

data class SendKambiNavigationMediator(val hash: String) : Destination()
