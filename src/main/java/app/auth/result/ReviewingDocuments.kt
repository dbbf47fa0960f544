/*
 * Event for documents under review, with optional dialog content.
 */
package app.auth.result

import app.dialog2.DialogContent

data class ReviewingDocuments(val dialogType: DialogContent?) : Event()
