/*
 * Pairs a BrandNames value with a constant brand id, and equality, hashing and toString all build
 * on the names.
 */
package brand

class BrandInformation(val brandNames: brand.BrandNames) {
    companion object {
        const val BRAND_ID = 139
    }

    /** The brand's id (the same for every instance). */
    val brandId: Int get() = BRAND_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandInformation) return false
        // The id is the same constant for every instance, so only the names need comparing.
        return brandNames == other.brandNames
    }

    override fun hashCode(): Int {
        return BRAND_ID * 31 + brandNames.hashCode()
    }

    override fun toString(): String {
        return "BrandInformation(brandId=$BRAND_ID, brandNames=$brandNames)"
    }
}
