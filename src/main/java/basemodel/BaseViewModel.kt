package basemodel

/** The app's base view model. */
typealias BaseViewModel = base.BaseViewModel
