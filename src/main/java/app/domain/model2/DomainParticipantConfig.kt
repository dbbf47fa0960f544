/*
 * Holds a participant's names, colours, stadium and logo, and chooses the name to show for a
 * requested format.
 */
package app.domain.model2

import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.models.enums.ParticipantNameFormat

data class DomainParticipantConfig(
    val id: String? = null,
    val fullName: String = "",
    val abbreviation: String? = null,
    val displayName: String = "",
    val stadium: String? = null,
    val primaryColorHex: String? = null,
    val secondaryColorHex: String? = null,
    val logo: ParticipantLogo? = null
) {
    // Abbreviation falls back to the display name when it is missing.
    fun formattedName(format: ParticipantNameFormat): String = when (format) {
        // Every format other than FULL_NAME and ABBREVIATION yields displayName, so the result is
        // never null.
        ParticipantNameFormat.FULL_NAME -> fullName
        ParticipantNameFormat.ABBREVIATION -> abbreviation ?: displayName
        else -> displayName
    }
}
