package destinations

/** The formatter of argument deep links (StringResourceFormatter). */
typealias ArgumentDestinationWrapper = app.resources2.StringResourceFormatter
