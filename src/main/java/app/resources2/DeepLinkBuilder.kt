package app.resources2

/** The DestinationWrapper that fills deep-link templates (StringResourceFormatter). */
typealias DeepLinkBuilder = StringResourceFormatter
