package infopage

/** The info page model, under the package name some layouts import it from. */
typealias InfoPage = app.dialog2.InfoPage
