/*
 * Key of jurisdiction, vertical and locale; equal fields give equal keys.
 */
package app.locale3

import app.content.ContentType

data class VerticalLocaleKey(
    val jurisdiction: String,
    val vertical: ContentType,
    val appLocale: AppLocale
)
