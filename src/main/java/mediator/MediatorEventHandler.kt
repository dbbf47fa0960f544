package mediator

/** app.mediator.MediatorEventHandler under this package's name. */
typealias MediatorEventHandler = app.mediator.MediatorEventHandler
