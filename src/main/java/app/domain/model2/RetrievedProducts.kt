/*
 * Jurisdiction event carrying the jurisdiction and its retrieved products, both nullable.
 */
package app.domain.model2

data class RetrievedProducts(
    val jurisdiction: String?,
    val products: List<Any>?
) : JurisdictionEvent() {
    override fun toString(): String = "Retrieved(jurisdiction=$jurisdiction, products=$products)"
}
