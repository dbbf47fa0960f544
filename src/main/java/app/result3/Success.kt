/*
 * A ResultBase outcome holding nullable type, session and request identifiers.
 */
package app.result3

data class Success(val type: String?, val sessionId: String?, val requestId: String?) : ResultBase()
