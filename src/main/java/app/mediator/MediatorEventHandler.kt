package app.mediator

/**
 * Receives the messages the page posts to the app's bridge (implemented by the web views' view
 * models, app/viewmodel2/SessionLocaleViewModel.kt's subclasses).
 */
interface MediatorEventHandler {
    fun handleMediatorEvent(message: String)
}
