package app.dialog2

/** Whether an alert dialog is shown, and with which content. */
abstract class DialogState {
    abstract val type: DialogContent
}
