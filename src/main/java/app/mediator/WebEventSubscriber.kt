package app.mediator

/** mediator.WebEventSubscriber under this package's name. */
typealias WebEventSubscriber = mediator.WebEventSubscriber
