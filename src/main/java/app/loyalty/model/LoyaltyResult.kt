/*
 * Sealed result type, so its subclasses, such as SuccessResult and ErrorResult, share this module
 * and package.
 */
package app.loyalty.model

sealed class LoyaltyResult
