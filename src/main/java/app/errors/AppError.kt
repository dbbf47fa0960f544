package app.errors

/**
 * A registration request refused with one form error (SingleError) or several (MultipleErrors).
 */
internal abstract class AppError
