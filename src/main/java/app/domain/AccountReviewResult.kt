package app.domain

/** Result of an account details review call: [SuccessResponse] or [ErrorResponse]. */
abstract class AccountReviewResult
