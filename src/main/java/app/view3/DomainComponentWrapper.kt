package app.view3

/** A component of a lobby view config (events, header, marquee, quick links, tabs). */
abstract class DomainComponentWrapper
