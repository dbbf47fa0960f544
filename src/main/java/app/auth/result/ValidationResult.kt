package app.auth.result

/** Result of a login validation: [LoginSuccess], [ApiError2] or [ExceptionState]. */
abstract class ValidationResult
