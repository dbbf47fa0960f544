package interactions

import app.auth.result.Event
import app.dialog2.DialogContent
import holders.InteractionsUrlHolder
import kycsource.KycCheckSourceHolder

/**
 * The pending account interactions (InteractionsDialogPresenter): shows the interactions dialog
 * while an interactions URL is held, and publishes the interactions state.
 */
interface InteractionsManager {
    val interactionsUrlHolder: InteractionsUrlHolder
    val kycCheckSourceHolder: KycCheckSourceHolder

    fun showDialog(dialogType: DialogContent)

    fun updateState(state: Event)

    /** [updateState] under the name the KYC manager uses. */
    fun publishState(state: Event) = updateState(state)
}
