package app.mediator

/**
 * Implemented by app/viewmodel2/SessionLocaleViewModel.kt; declares the members its implementations provide.
 */
interface MediatorEventHandler
