package brand

class BrandNames {
    /** The brand names of the sportsbook, the casino and the promotions (the values toString shows). */
    val sports: String get() = "examplebet"
    val casino: String get() = "examplecasino"
    val promotions: String get() = "examplebet"

    /**
     * All instances are equal, which keeps this consistent with the constant hashCode and fixed
     * toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandNames) return false
        return true
    }

    // Fixed value, independent of any instance state
    override fun hashCode(): Int {
        var result = -1914344457
        result = 31 * result - 1634952497
        result = 31 * result - 1914344457
        return result
    }

    override fun toString(): String {
        return "BrandNames(sportBrandName=examplebet, casinoBrandName=examplecasino, promotionsBrandName=examplebet)"
    }
}
