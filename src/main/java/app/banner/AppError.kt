package app.banner

/** The error banner of a form error: app.feedback.ErrorState(title, message). */
typealias AppError = app.feedback.ErrorState
