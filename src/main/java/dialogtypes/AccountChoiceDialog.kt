package dialogtypes

/** The logout confirmation: confirm goes to the view model (onDialogConfirmed), cancel dismisses. */
typealias AccountChoiceDialog = app.dialog2.LogoutAffirmation
