package oddsdisplay

/** The odds an odds text shows: decimal odds in thousandths and the server's formatted odds. */
typealias OddsDisplayData = app.layout3.OddsViewState
