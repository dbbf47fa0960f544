/*
 * Builds a context whose resources use a language code chosen at run time, and keeps that locale
 * in a process-wide companion field. wrap parses the code, records it, updates the configuration
 * and the JVM default, and returns a new wrapper; getCurrentLanguageCode reads the recorded locale
 * back, or the JVM default before any wrap call.
 */
package com.ralvonex.elevatesdk.config

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList

import java.util.Locale

class SDKLocaleWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        private var currentLocale: Locale? = null

        private fun getCurrentLocale(): Locale {
            return currentLocale ?: Locale.getDefault()
        }

        fun getCurrentLanguageCode(): String {
            val locale = getCurrentLocale()
            // Gives "en-US" when a country is set, otherwise just "en".
            return if (locale.country.isNotEmpty()) {
                "${locale.language}-${locale.country}"
            } else {
                locale.language
            }
        }

        fun wrap(context: Context, languageCode: String): ContextWrapper {
            val locale = when {
                // Only the first two parts are used, so "pt-br" becomes language "pt" with country
                // "BR".
                languageCode.contains("-") -> {
                    val parts = languageCode.split("-")
                    Locale(parts[0].lowercase(), parts[1].uppercase())
                }
                languageCode.contains("_") -> {
                    val parts = languageCode.split("_")
                    Locale(parts[0].lowercase(), parts[1].uppercase())
                }
                else -> Locale(languageCode)
            }

            currentLocale = locale

            val config = context.resources.configuration
            config.setLocales(LocaleList(locale))
            config.setLayoutDirection(locale)
            Locale.setDefault(locale)

            val newContext = context.createConfigurationContext(config)
            return SDKLocaleWrapper(newContext)
        }
    }
}
