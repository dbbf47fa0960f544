/*
 * Wraps a set of locale data with unchecked element type and gives it value equality: equals and
 * hashCode defer wholly to the set, so two wrappers match when their sets hold equal elements,
 * whatever set implementation backs them.
 */
package app.locale3

class DomainAppLocaleConfiguration(
    val localeData: Set<*>
) {

    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        if (`$other` !is DomainAppLocaleConfiguration) {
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
        return "DomainAppLocaleConfiguration(localeData=$localeData)"
    }
}
