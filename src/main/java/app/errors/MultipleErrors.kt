package app.errors

/**
 * Several errors reported together.
 */
internal data class MultipleErrors(val errors: List<String>) : AppError()
