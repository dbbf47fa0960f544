/*
 * Event for a failed verification, with optional dialog content.
 */
package app.auth.result

import app.dialog2.DialogContent

data class VerificationFailed(val dialogType: DialogContent?) : Event()
