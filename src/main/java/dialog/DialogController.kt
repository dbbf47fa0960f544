package dialog

/** The dialog queue (dialogs.DialogController). */
typealias DialogController = dialogs.DialogController
