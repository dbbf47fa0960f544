package errors

/** A field's validation failure, as the validators return it (see FormValidationError). */
typealias ValidationError = app.form.errors.ValidationResult
