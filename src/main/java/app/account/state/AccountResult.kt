package app.account.state

/**
 * Result of loading the account screen configuration: AccountSuccess or AccountError.
 */
sealed class AccountResult
