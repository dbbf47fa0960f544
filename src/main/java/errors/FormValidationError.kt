package errors

/** A form field's validation failure (with its error text), as the validators return it. */
typealias FormValidationError = app.form.errors.ValidationResult
