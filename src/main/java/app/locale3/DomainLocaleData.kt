/*
 * Carries one language's raw locale payload: a language string plus two untyped maps, any of which
 * may be null. equals compares the three fields in order, and hashCode folds them with 31,
 * counting null as 0, so equal payloads hash alike.
 */
package app.locale3

class DomainLocaleData(
    val language: String?,
    val appLocaleLabels: Map<*, *>?,
    val configKeys: Map<*, *>?
) {

    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        if (`$other` !is DomainLocaleData) {
            return false
        }
        if (language != `$other`.language) {
            return false
        }
        if (appLocaleLabels != `$other`.appLocaleLabels) {
            return false
        }
        if (configKeys != `$other`.configKeys) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: a null language with two empty maps gives 0, then 31*0+0, then 31*0+0, so the
        // result is 0.
        var result: Int = language?.hashCode() ?: 0
        result = 31 * result + (appLocaleLabels?.hashCode() ?: 0)
        result = 31 * result + (configKeys?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DomainLocaleData(language=$language, appLocaleLabels=$appLocaleLabels, configKeys=$configKeys)"
    }
}
