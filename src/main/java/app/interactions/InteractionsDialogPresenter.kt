package app.interactions

import app.auth.result.Event
import app.auth.result.LoggedIn
import app.auth.result.PendingInteractions
import app.dialog2.DialogContent
import app.interactions.url.InteractionsUrlHolder
import app.kyc.state.KycCheckSourceHolder
import app.state3.FlowSource

class InteractionsDialogPresenter(
    private val interactionsUrlHolder: InteractionsUrlHolder,
    private val interactionsStateHolder: FlowSource<Event>,
    private val kycCheckSourceHolder: KycCheckSourceHolder
) : InteractionsDialogContract<Event> {
        override fun showDialog(dialogType: DialogContent) {
            // With a URL held, publishes PendingInteractions with the dialog type and the current
            // KYC check source. With no URL, publishes LoggedIn and the dialog type is not used.
            updateState(
                interactionsUrlHolder.state.value?.let {
                    PendingInteractions(
                        url = it,
                        dialogType = dialogType,
                        kycCheckSource = kycCheckSourceHolder.state.value
                    )
                } ?: run {
                    LoggedIn
                }
            )
    }

    fun updateState(state: Event) {
        interactionsStateHolder.publishState(state)
    }
}
