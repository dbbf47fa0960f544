package app.casino.config3

/**
 * Brand configuration with fixed values; all instances are equal.
 */
class CasinoBrandConfiguration {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CasinoBrandConfiguration) {
            return false
        }
        return true
    }

    /**
     * With no fields, every instance must return one constant hash to stay consistent with equals,
     * which returns true for any two instances.
     */
    override fun hashCode(): Int {
        // Hash of the fixed brand id and brand names
        return (139.hashCode() * 31 - 1634952497) * 31 - 1914344457
    }

    override fun toString() = "CasinoBrandConfiguration(brandId=139, casinoBrandName=examplebrand, promotionsBrandName=examplepromo)"
}
