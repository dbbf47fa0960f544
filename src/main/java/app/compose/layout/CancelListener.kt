/*
 * Adapts a Kotlin lambda to the dialog cancel callback and ignores which dialog was cancelled.
 */
package app.compose.layout

import android.content.DialogInterface

class CancelListener(private val onCancelListener: () -> Unit) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) = onCancelListener()
}
