package guide

/** The registration view models' error-to-info-page mapper (RegistrationErrorMapper). */
typealias ErrorMapper = errors.ErrorMapper

/** The dialog factory the registration view models hold (app.dialogs.DialogModelFactory implements it). */
typealias BallysDialogFactory = fi.PritebexDialogFactory
