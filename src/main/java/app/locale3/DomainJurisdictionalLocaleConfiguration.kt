/*
 * Wraps a map of locale data with unchecked key and value types; equals and hashCode defer wholly
 * to the map, so two wrappers match when their maps hold equal key-value pairs, regardless of map
 * implementation or iteration order.
 */
package app.locale3

class DomainJurisdictionalLocaleConfiguration(
    val localeData: Map<*, *>
) {

    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        if (`$other` !is DomainJurisdictionalLocaleConfiguration) {
            return false
        }
        if (localeData != `$other`.localeData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = localeData.hashCode()
        return result
    }

    override fun toString(): String {
        return "DomainJurisdictionalLocaleConfiguration(localeData=$localeData)"
    }
}
