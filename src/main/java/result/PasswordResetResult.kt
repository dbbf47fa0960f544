package result

/**
 * Result of a password reset: SuccessResult or ErrorResult.
 */
abstract class PasswordResetResult
