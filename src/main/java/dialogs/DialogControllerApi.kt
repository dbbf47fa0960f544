package dialogs

/** The dialog queue as the dialog layout's actions name it. */
typealias DialogControllerApi = DialogController
