package urls

/** The web view's URL holder (app.web.UrlController) under this package's name. */
typealias UrlController = app.web.UrlController
