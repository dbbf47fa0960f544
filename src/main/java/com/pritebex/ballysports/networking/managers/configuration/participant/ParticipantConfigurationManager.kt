/*
 * Turns a display name into a participant configuration and fills in a shared fallback logo where
 * needed. prepareConfiguration must run first, because it loads the keyed participant map and the
 * fallback logo; before that, findParticipant always returns a configuration built only from the
 * name, with a null logo.
 */
package com.pritebex.ballysports.networking.managers.configuration.participant

import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.networking.repositories.ParticipantRepository
import java.text.Normalizer
import app.domain.model2.DomainParticipantConfig

class ParticipantConfigurationManager(
    private val participantRepository: ParticipantRepository
) {

    private var logo: ParticipantLogo? = null
    private var participantsByKey: Map<String, DomainParticipantConfig>? = null

    suspend fun prepareConfiguration() {
        participantsByKey = participantRepository.fetchParticipantData()
        logo = participantRepository.participantApi.getFallbackLogo()
    }

    fun findParticipant(name: String): DomainParticipantConfig {
        // Lookup keys are lowercase, without punctuation or diacritics, with underscores for spaces
        val regex = Regex("[^a-zA-Z0-9\u00e0-\u017e\u00c0-\u017d\\s]+")
        // For example, "São Paulo F.C." loses its dots, lowercases to "são paulo fc", then NFD
        // plus mark stripping and space replacement give "sao_paulo_fc".
        val key = regex.replace(name, "").lowercase().normalized()
        return participantsByKey?.get(key)?.let {
            // An entry whose logo has no URL takes the fallback logo; only the returned copy
            // changes, and the map entry stays as it was.
            it.copy(logo = if (it.logo?.url == null) logo else it.logo)
        } ?: DomainParticipantConfig(
            id = name,
            fullName = name,
            logo = logo
        )
    }

    private fun String.normalized(): String {
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
        return normalized
            .replace("\\p{Mn}+".toRegex(), "")
            .replace(" ", "_")
    }
}
