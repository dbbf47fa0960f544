/*
 * Holds one nullable flag, so null is a third state besides true and false.
 */
package loyalty

data class DomainLoyaltyPoint(
    val isEnabled: Boolean?
)
