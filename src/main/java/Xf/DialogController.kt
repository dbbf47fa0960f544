package Xf

/** The dialog queue (dialogs.DialogController). */
typealias DialogController = dialogs.DialogController
