package app.result

/**
 * The result of an account-history request: SuccessResult or ErrorResult.
 */
abstract class AccountActionResult
