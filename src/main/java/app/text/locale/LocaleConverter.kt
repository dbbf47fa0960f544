/*
 * Turns a LocaleCollection into an Android LocaleList by unwrapping each item's platform locale to
 * a java.util.Locale. One method wraps that list in a LocaleSpan; the other sets it on a text
 * view.
 */
package app.text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.AndroidLocale
import intl.LocaleCollection
import platform.AndroidTextView

object LocaleConverter {
    /**
     * The lint API-level check is silenced here, yet LocaleList only exists on newer platform
     * versions.
     */
    @Suppress("NewApi")
    fun toLocaleSpan(localeCollection: LocaleCollection): Any {
        return LocaleSpan(
            LocaleList(
                *localeCollection.items.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
            )
        )
    }

    fun applyTextLocales(textView: AndroidTextView, localeCollection: LocaleCollection) {
        // Collection order is kept, so the first item becomes the primary locale; every item must
        // hold an AndroidLocale for the cast to succeed.
        textView.textLocales = LocaleList(
            *localeCollection.items.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        )
    }
}
