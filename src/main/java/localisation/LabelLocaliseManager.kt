/*
 * The two LocalisationLabel overloads pass the label's key on to the String overloads, so an
 * implementation supplies only the two String methods.
 */
package localisation

import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel

/**
 * Looks up casino label translations (implemented by app.translation.StringTranslator).
 */
interface LabelLocaliseManager {
    fun translate(labelID: String): String

    fun translateWithArguments(label: String, vararg stringArguments: String): String

    fun translate(labelID: LocalisationLabel): String = translate(labelID.key)

    /**
     * The arguments are spread through unchanged, in their given order.
     */
    fun translateWithArguments(labelID: LocalisationLabel, vararg stringArguments: String): String =
        translateWithArguments(labelID.key, *stringArguments)
}
