package forgotpassword

/**
 * The answer of password/start-reset: DomainForgotPasswordResponse.Success.
 */
abstract class ForgotPasswordBase
