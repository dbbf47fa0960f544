/*
 * Jurisdiction event signalling no products, carrying an optional error code.
 */
package app.domain.model2

data class EmptyProducts(
    val errorCode: Int?
) : JurisdictionEvent() {
    override fun toString(): String = "Empty(errorCode=$errorCode)"
}
