/*
 * Defines the US English locale as an AppLocale subclass with four fixed values: its key, language
 * tag, config file name and display name. These are constants, and equals and hashCode look only
 * at them, so any two UsLocale objects are equal and share one hash.
 */
package app.locale3

import com.pritebex.ballysports.models.domain.locale.AppLocale.LocaleKey

class UsLocale : AppLocale() {
    override val localeKey: LocaleKey = LocaleKey.EN_US
    override val language: String = "en-US"
    override val configFile: String = "en-US.json"
    override val displayName: String = "English"
    /**
     * The is-check admits only UsLocale, so an instance of another AppLocale subclass is unequal
     * even with matching values.
     */
    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        if (`$other` !is UsLocale) {
            return false
        }
        if (localeKey != `$other`.localeKey) {
            return false
        }
        if (language != `$other`.language) {
            return false
        }
        if (configFile != `$other`.configFile) {
            return false
        }
        if (displayName != `$other`.displayName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The result is the same for every instance, since all four inputs are constants.
        var result: Int = localeKey.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + configFile.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "USLocale(localeKey=$localeKey, language=$language, configFile=$configFile, displayName=$displayName)"
    }
}
