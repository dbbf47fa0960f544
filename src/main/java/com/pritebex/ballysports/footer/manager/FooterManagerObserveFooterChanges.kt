/*
 * Rebuilds the footer UI state each time the combined configuration emits, and publishes it only
 * when it differs from the current state. Only a Success footer configuration is used; anything
 * else skips that emission. Labels and the current locale come from the locale providers. Debug
 * builds add an extra navigation link, and the icon height is taken from the view configuration of
 * the same emission.
 */
package com.pritebex.ballysports.footer.manager

import flows.collectWithAction
import app.footer.BrandIcon
import app.footer.FooterStateHolderSection as FooterSection
import app.footer.FooterStateHolderSections
import app.footer.domain.DomainSections
import app.footer.FooterStateHolder
import app.footer.domain.Success
import app.locale3.SpanishLocale
import app.locale3.UsLocale

internal suspend fun FooterManager.observeFooterChanges() {
    this.configurationManager.combinedConfigurationFlow.collectWithAction {
        // A null or non-Success configuration returns from this emission only; collection goes on
        // with the next one.
        val footer = when (val footerConfig = it?.footerConfiguration) {
            is Success -> footerConfig.footerConfig
            else -> null
        } ?: return@collectWithAction

        val currentLocaleState = this.localeProvider.localeState.value?.genericLabel
        val locale = this.appLocaleManager.getCurrentAppLocale()
        val isLocaleSwitchEnabled = sharedConfigProvider.isFeatureEnabled()

        // Newlines in the legal info become <br> tags. Language codes other than en-US and es-US
        // are dropped, so the list can end up empty.
        val footerUiState = FooterStateHolder(
            brandIcon = BrandIcon(footer.brandIcon?.title, footer.brandIcon?.imagePath),

            showLastLogin = footer.showLastLogin,
            showServerTime = footer.showServerTime,
            showSessionTime = footer.showSessionTime,

            navigationLinks = footer.navigationLinks?.toFooterSections(),
            footerIcons = footer.footerIcons?.toFooterSections(),
            legalInfo = footer.legalInfo?.replace("\n", "<br>"),
            socialMediaIcons = footer.socialMediaIcons?.toFooterSections(),

            sessionTimeLabel = currentLocaleState?.sessionTimeLabel,
            lastLoginLabel = currentLocaleState?.lastLoginLabel,
            locale = locale,
            isLocaleSwitchEnabled = isLocaleSwitchEnabled,
            availableLocales = footer.languages?.mapNotNull { language ->
                when (language.code) {
                    "en-US" -> UsLocale()
                    "es-US" -> SpanishLocale()
                    else -> null
                }
            }
        ).run {
            val config = this@observeFooterChanges.environmentConfiguration
            if (config.isDebugBuild()) {
                val newItem = FooterSection("Debug Settings", "debug", null, null)
                // When navigationLinks is null, the safe call leaves it null, so no debug entry is
                // added.
                copy(navigationLinks = navigationLinks?.copy(data = (navigationLinks?.data ?: emptyList()) + newItem))
            } else this
        }.run {
            // Here "it" is still the emission being collected, so the icon height always matches
            // the config that built this state.
            copy(footerIcons = footerIcons?.copy(iconsHeightDp = it?.viewConfiguration?.footerConfig?.iconsHeightDp))
        }

        // If the state is equal, nothing is emitted. Otherwise footerConfig and footerState get
        // the same new value together.
        if (footerUiState != this.footerState.value) {
            this.footerConfig = footerUiState
            this.footerState.value = footerUiState
        }
    }
}

/** A configured section list as the footer state holds it (the icon height comes from the view config). */
private fun DomainSections.toFooterSections() = FooterStateHolderSections(
    data?.map { FooterSection(it.title, it.url, it.image, it.segmentation?.map(Any?::toString)) },
    null,
)
