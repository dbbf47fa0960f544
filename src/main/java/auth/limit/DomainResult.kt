package auth.limit

/**
 * A responsible-gaming limit status: DomainSuccess, DomainPending or DomainError.
 */
abstract class DomainResult
