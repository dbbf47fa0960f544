/*
 * Status variant that carries an optional integer error code.
 */
package status

data class DeniedReasonError(val errorCode: Int?) : StatusBase()
