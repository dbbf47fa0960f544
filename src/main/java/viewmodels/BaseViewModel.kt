package viewmodels

/** The app's base view model. */
typealias BaseViewModel = base.BaseViewModel
