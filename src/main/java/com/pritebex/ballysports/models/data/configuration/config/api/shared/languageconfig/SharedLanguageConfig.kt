/*
 * Parsed language settings that toLanguageConfigData copies into DomainSharedLanguageConfig.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.shared.languageconfig

import com.google.gson.annotations.SerializedName
import app.language.DomainSharedLanguageConfig

data class SharedLanguageConfig(
    @SerializedName("isLanguageSwitchEnabled")
    val isLanguageSwitchEnabled: Boolean?,
    @SerializedName("supportedLanguages")
    val supportedLanguages: Map<String, String>?
) {
    /**
     * Both values pass through as they are, nulls included, with no defaults or filtering applied
     * here.
     */
    fun toLanguageConfigData(): DomainSharedLanguageConfig =
        DomainSharedLanguageConfig(isLanguageSwitchEnabled, supportedLanguages)
}
