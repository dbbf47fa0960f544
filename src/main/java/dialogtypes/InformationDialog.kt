package dialogtypes

/** The one-button information dialog (confirming location: no secondary button). */
typealias InformationDialog = app.dialog2.ConfirmingLocationDialog
