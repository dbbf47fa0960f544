/*
 * One product map row: an Int icon, a state and that state's available product text.
 */
package app.productmap

data class ProductMapData(
    val productIcon: Int,
    val state: String,
    val availableProduct: String
)
