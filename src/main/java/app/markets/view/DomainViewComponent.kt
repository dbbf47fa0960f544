package app.markets.view

/** A component of a lobby tab (events, marquee, quick links), as the tab states name it. */
typealias DomainViewComponent = app.view3.DomainComponentWrapper
