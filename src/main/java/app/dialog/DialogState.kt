package app.dialog

/** Whether an onboarding dialog shows: [Visible] carries the dialog. */
abstract class DialogState
