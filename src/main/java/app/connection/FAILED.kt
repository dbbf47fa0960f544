/*
 * A ConfigDispatcher result that carries an optional reason string; the reason may be null.
 */
package app.connection

import app.dispatch.ConfigDispatcher

public data class FAILED(public val reason: String?) : ConfigDispatcher() {

}
