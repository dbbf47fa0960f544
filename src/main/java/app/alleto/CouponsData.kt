package app.alleto

/**
 * The list itself is never null, but its entries may be.
 */
data class CouponsData(
    val list: List<Any?>
)
