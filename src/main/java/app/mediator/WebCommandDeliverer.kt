package app.mediator

/** mediator.WebCommandDeliverer under this package's name. */
typealias WebCommandDeliverer = mediator.WebCommandDeliverer
