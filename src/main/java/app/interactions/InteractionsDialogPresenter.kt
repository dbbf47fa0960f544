/*
 * Publishes dialog requests as events on the shared interactions state source, using the current
 * URL and KYC state taken from their holders.
 */
package app.interactions

import app.auth.result.Event
import app.auth.result.LoggedIn
import app.auth.result.PendingInteractions
import app.dialog2.DialogContent
import holders.InteractionsUrlHolder
import interactions.InteractionsManager
import kycsource.KycCheckSourceHolder
import app.state3.FlowSource

class InteractionsDialogPresenter(
    override val interactionsUrlHolder: InteractionsUrlHolder,
    private val interactionsStateHolder: FlowSource<Event>,
    override val kycCheckSourceHolder: KycCheckSourceHolder
) : InteractionsManager {
        /**
         * With a URL present, publishes PendingInteractions with that URL, the dialog and the
         * current, possibly null, KYC state; with no URL, publishes LoggedIn.instance and the
         * dialog is dropped.
         */
        override fun showDialog(dialogType: DialogContent) {
            updateState(
                interactionsUrlHolder.state.value?.let {
                    PendingInteractions(
                        interactionsUrl = it,
                        dialogType = dialogType,
                        kycFlow = kycCheckSourceHolder.state.value
                    )
                } ?: run {
                    LoggedIn.instance
                }
            )
    }

    override fun updateState(state: Event) {
        interactionsStateHolder.publishState(state)
    }
}
