package interactions

import app.auth.result.Event
import app.dialog2.DialogContent

/**
 * The pending account interactions (InteractionsDialogPresenter): shows the interactions dialog
 * while an interactions URL is held, and publishes the interactions state.
 */
interface InteractionsManager {
    fun showDialog(dialogType: DialogContent)

    fun updateState(state: Event)
}
