package dialogcontrol

/** The dialog queue (dialogs.DialogController). */
typealias DialogControllerApi = dialogs.DialogController
