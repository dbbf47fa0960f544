package app.result4

import forgotpassword.ForgotPasswordBase

/**
 * The error results of the forgot-password request (password/start-reset): ErrorResult or
 * MultipleErrorsResult, beside DomainForgotPasswordResponse.Success.
 */
abstract class ResultBase : ForgotPasswordBase()
