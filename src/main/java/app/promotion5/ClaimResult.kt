package app.promotion5

/** Result of claiming (redeeming) loyalty points: [BalanceSuccess] or [ClaimError]. */
abstract class ClaimResult
