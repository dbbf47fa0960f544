package dialogcontract

/** The dialog queue (dialogs.DialogController). */
typealias DialogController = dialogs.DialogController
