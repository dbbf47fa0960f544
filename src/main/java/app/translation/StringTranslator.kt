/*
 * Looks up translated labels through the data source and fills "%@" placeholders with arguments,
 * returning an empty string whenever no translation exists.
 */
package app.translation

import localisation.LabelLocaliseManager
import app.translation.data.StringTranslatorDataSource

class StringTranslator(
    val stringTranslatorDataSource: StringTranslatorDataSource,
) : LabelLocaliseManager {

    override fun translate(label: String): String {
        return stringTranslatorDataSource.translate(label) ?: ""
    }

    override fun translateWithArguments(
        label: String,
        vararg stringArguments: String,
    ): String {
        val dynamicArguments = arrayOf(*stringArguments)

        // Scans the translation one character at a time, so for "Hi %@, %@!" with "Ann" and "Bo"
        // the result is "Hi Ann, Bo!"; arguments beyond the number of placeholders are ignored.
        return stringTranslatorDataSource.translate(label)?.let { translatedLabelString ->
            val stringArgs = dynamicArguments.map { it }
            var formattedString = ""

            // Each "%@" takes the next argument in order; too few arguments give an empty result
            try {
                var argIndex = 0
                var translatedLabelStringIndex = 0
                while (translatedLabelStringIndex < translatedLabelString.length) {
                    // The length check keeps the two-character substring inside the string, so a
                    // lone "%" at the end is copied as plain text.
                    if ((translatedLabelStringIndex + 2) <= translatedLabelString.length && translatedLabelString.substring(
                            translatedLabelStringIndex..(translatedLabelStringIndex + 1)
                        ) == "%@"
                    ) {
                        formattedString += stringArgs[argIndex++]
                        translatedLabelStringIndex += 2
                    } else {
                        formattedString += translatedLabelString[translatedLabelStringIndex]
                        translatedLabelStringIndex++
                    }
                }
            } catch (exception: Exception) {
                formattedString = ""
            }

            formattedString
        } ?: run {
            ""
        }
    }

}
