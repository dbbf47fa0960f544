/*
 * Holds the casino query parameters. Brand and jurisdiction vary per instance, while device,
 * country, unfunded blocking and language are fixed, and equality, hashing and text output all
 * cover all six fields.
 */
package casino

class CasinoQueryParameters(
    val brandId: String,
    val jurisdiction: String
) {
    val device = "MobileAndroid"
    val country = "US"
    val blockUnfunded = "false"
    val language = "en"

    /**
     * Two instances are equal exactly when brand and jurisdiction match, because the four fixed
     * fields always hold the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoQueryParameters) return false

        if (brandId != other.brandId) return false
        if (device != other.device) return false
        if (jurisdiction != other.jurisdiction) return false
        if (country != other.country) return false
        if (blockUnfunded != other.blockUnfunded) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in order with a multiplier of 31, and Int overflow simply wraps around.
        // Equal objects always hash equally because hashCode and equals read the same fields.
        var result = brandId.hashCode()
        result = 31 * result + device.hashCode()
        result = 31 * result + jurisdiction.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + blockUnfunded.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "CasinoQueryParameters(brandId=$brandId, device=$device, jurisdiction=$jurisdiction, country=$country, blockUnfunded=$blockUnfunded, language=$language)"
    }
}
