package dialogs

import app.dialog2.DialogContent
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState

/**
 * The app's dialog queue (presentation.dialog.controller.DialogController): dialogs are queued,
 * shown one at a time, and can be hidden or cleared.
 */
interface DialogController {
    fun enqueue(queueItem: DialogContent)

    fun clearDialogQueue()

    fun isVelveTecInProgress(): Boolean

    fun setVelveTecRetryState(velveTecRetryState: VelveTecRetryState)

    fun setDialogQueuingState(dialogQueuingState: DialogQueuingState)
}
