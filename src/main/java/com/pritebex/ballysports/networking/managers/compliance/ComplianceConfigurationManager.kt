/*
 * Loads the compliance configuration for each content vertical (sports or casino), rewrites the
 * requirement error keys into the current locale's messages, and publishes the active vertical's
 * result through StateFlows. prepareConfiguration starts a locale observer, fetches the
 * configuration from the repository using a product configuration URL, and passes it to
 * applyConfiguration. applyConfiguration keeps both the localized copy and the raw copy for the
 * vertical. It publishes the localized copy only when that vertical is the one the
 * VerticalProvider currently reports. Each locale emission reapplies the stored raw copies. The
 * query methods and resolveDestination read the published success configuration.
 */
package com.pritebex.ballysports.networking.managers.compliance

import actions.DoNothingAction
import actions.NavigateToPath
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import app.compliance.ComplianceConfig
import app.compliance.ComplianceSuccess
import complianceconfig.VelveTecConfiguration
import contracts.IComplianceConfigurationManager
import email.domain.DomainEmailConfig
import email.domain.DomainEmailRequirements
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localeconfig.LocaleConfigurationManager
import localization.ComplianceLanguageMapper
import mappers.RegistrationNavigationMapper
import app.domain.config2.DomainNameConfig
import app.domain.config2.DomainNameRequirements
import navigation.NavigationCommand
import domain.config.DomainPasswordConfig
import domain.config.DomainPasswordRequirements
import preferences.PreferenceKeys
import app.providers.VerticalProvider
import repository.IComplianceRepository as ComplianceRepository
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import web.WebPageUrlBuilder
import java.util.UUID

class ComplianceConfigurationManager(
    private val complianceRepository: ComplianceRepository,
    private val dataStore: DataStoreRepository,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val registrationNavigationMapper: RegistrationNavigationMapper,
    private val localeConfiguration: LocaleConfigurationManager,
    private val complianceLanguageMapper: ComplianceLanguageMapper,
    private val verticalProvider: VerticalProvider,
    private val processLifecycleOwner: LifecycleOwner,
) : IComplianceConfigurationManager {

    @Volatile
    var primaryConfig: ComplianceConfig? = null

    /**
     * Localized configuration for CasinoContent, written under the same threading conditions as
     * primaryConfig.
     */
    @Volatile
    var secondaryConfig: ComplianceConfig? = null

    // The configurations as fetched, still holding the error keys, so a locale change can
    // localize them again
    @Volatile
    private var primarySource: ComplianceConfig? = null

    @Volatile
    private var secondarySource: ComplianceConfig? = null

    /**
     * Handle of the locale observer coroutine, used so that repeated prepareConfiguration calls
     * start at most one active collector.
     */
    @Volatile
    private var localeObserverJob: Job? = null

    /**
     * Holds the published configuration for the active vertical. It is null until a
     * ComplianceSuccess for that vertical is applied, and a non-success configuration sets it back
     * to null.
     */
    val configState = MutableStateFlow<ComplianceSuccess?>(null)
    override val config: StateFlow<ComplianceSuccess?> = configState

    /**
     * The five list flows mirror the password, first name, middle name, last name and email
     * requirements of the published configuration, in that order, and are refreshed together by
     * publishItemLists.
     */
    private val firstItemsState = MutableStateFlow<List<DomainPasswordRequirements?>?>(null)
    override val firstItems: StateFlow<List<DomainPasswordRequirements?>?> = firstItemsState

    private val secondItemsState = MutableStateFlow<List<DomainNameRequirements?>?>(null)
    override val secondItems: StateFlow<List<DomainNameRequirements?>?> = secondItemsState

    private val thirdItemsState = MutableStateFlow<List<DomainNameRequirements?>?>(null)
    override val thirdItems: StateFlow<List<DomainNameRequirements?>?> = thirdItemsState

    private val fourthItemsState = MutableStateFlow<List<DomainNameRequirements?>?>(null)
    override val fourthItems: StateFlow<List<DomainNameRequirements?>?> = fourthItemsState

    private val fifthItemsState = MutableStateFlow<List<DomainEmailRequirements?>?>(null)
    override val fifthItems: StateFlow<List<DomainEmailRequirements?>?> = fifthItemsState

    /**
     * Falls back to a default VelveTecConfiguration while no configuration is loaded.
     */
    override fun getSettings(): VelveTecConfiguration =
        config.value?.velveTecConfigs
            ?: VelveTecConfiguration()

    /**
     * Chooses the post-registration navigation from the published configuration and the two
     * registration flags.
     */
    override fun resolveDestination(
        isBrandRegEnabled: Boolean,
        isWarRegEnabled: Boolean,
    ): NavigationCommand {
        val successConfig = config.value

        if (successConfig is ComplianceSuccess) {
            val registration = successConfig.registration
            val complete = registration?.complete
            val alternateRegistration = complete?.alternateNavigation

            if (alternateRegistration != null && complete != null) {
                val requiresEnhancedKyc = alternateRegistration.requiresEnhancedKyc
                // With enhanced KYC required and brand registration off, navigation is blocked.
                // For example, isWarRegEnabled=true, isBrandRegEnabled=false and
                // requiresEnhancedKyc=true returns DoNothingAction.
                val blockedByOptionalKyc = !isBrandRegEnabled && requiresEnhancedKyc == true

                // When isWarRegEnabled is false, the alternate navigation is never used and the
                // result is DoNothingAction.
                return if (isWarRegEnabled && !blockedByOptionalKyc) {
                    // Enhanced KYC depends on brand registration, otherwise on WAR registration
                    val useFallback = if (requiresEnhancedKyc == true) isBrandRegEnabled else isWarRegEnabled

                    if (useFallback) {
                        registrationNavigationMapper.resolveNavigation(
                            alternateRegistration.type,
                            alternateRegistration.path,
                            alternateRegistration.links,
                            isWarRegEnabled
                        )
                    } else {
                        registrationNavigationMapper.resolveNavigation(
                            complete.type,
                            complete.path,
                            complete.links,
                            isWarRegEnabled
                        )
                    }
                } else {
                    DoNothingAction()
                }
            }

            // With no alternate navigation, the complete section is passed as is, and each of its
            // fields may be null.
            return registrationNavigationMapper.resolveNavigation(
                type = complete?.type,
                targetPath = complete?.path,
                optionalLinks = complete?.links,
                isWarRegEnabled = isWarRegEnabled
            )
        }

        // Reached only when no configuration is published. It falls back to the deposit path with
        // no links.
        return NavigateToPath(
            RegistrationSuccessNavigationPath.DEPOSIT,
            emptyList(),
            isWarRegEnabled
        )
    }

    /**
     * Returns null only when withFingerPrint is explicitly false. A missing configuration or a
     * null option still produces a UUID.
     */
    override suspend fun getUUID(): String? {
        val complianceSuccess = config.value
        val isGeoCheckEnabled = complianceSuccess?.login?.options?.withFingerPrint

        if (isGeoCheckEnabled == false) return null

        // The empty default makes a missing key count as blank. A new random UUID is then stored,
        // so later calls return the same value.
        val uuid =
            dataStore.get<String>(PreferenceKeys.uuid, "")
        if (uuid.isBlank()) {
            val newUuid = UUID.randomUUID().toString()
            dataStore.edit(PreferenceKeys.uuid, newUuid)
            return newUuid
        }

        return uuid
    }

    /**
     * These boolean queries return true only when the option is exactly true. A missing
     * configuration or a null field gives false.
     */
    override fun isLogoutPopupEnabled(): Boolean {
        val complianceSuccess = configState.value
        return complianceSuccess?.logout?.showLogoutPopup == true
    }

    /**
     * Reads registration.options.isBrandMarketingEnabled from the published configuration.
     */
    override fun isWarRegEnabled(): Boolean {
        val success = config.value ?: return false
        return success.registration?.options?.isBrandMarketingEnabled == true
    }

    override fun isLimitsReminderEnabled(): Boolean {
        val complianceSuccess = configState.value
        return complianceSuccess?.login?.options?.withLimitsReminder == true
    }

    /**
     * Reads login.options.withReaffirmations from the published configuration.
     */
    override fun isBrandRegEnabled(): Boolean {
        val complianceSuccess = config.value
        return complianceSuccess?.login?.options?.withReaffirmations == true
    }

    /**
     * The observer is started before the fetch, so locale changes that arrive after this
     * configuration is applied are picked up.
     */
    override suspend fun prepareConfiguration(verticalType: ContentType) {
        observeLocaleConfiguration()
        val cachedConfig = complianceRepository.getComplianceConfiguration(
            webPageUrlBuilder.getProductConfigurationUrl(
                ConfigurationType.COMPLIANCE,
                verticalName = verticalType.key
            )
        )
        applyConfiguration(cachedConfig, verticalType)
    }

    /**
     * Also called by the locale observer with the stored raw configurations. For that reason it
     * localizes from the raw copy every time, rather than from text that has already been
     * translated.
     */
    override fun applyConfiguration(successConfig: ComplianceConfig, verticalType: ContentType) {
        val config = successConfig.localizeTerms()

        // A ContentType other than sports or casino stores nothing. It can still be published if
        // it is the active vertical.
        if (verticalType == SportsContent) {
            primaryConfig = config
            primarySource = successConfig
        } else if (verticalType == CasinoContent) {
            secondaryConfig = config
            secondarySource = successConfig
        }

        // Only the vertical the provider currently reports is published. The other vertical's
        // configuration stays stored until it becomes active or is reapplied.
        if (verticalProvider.data == verticalType) {
            configState.value = config as? ComplianceSuccess
            // this.config is the StateFlow, not the local localized value. It reads back what was
            // just assigned, so a non-success configuration clears all five lists.
            publishItemLists(this.config.value)
        }
    }

    // Replaces the requirement error keys with the messages of the current locale
    private fun ComplianceConfig.localizeTerms(): ComplianceConfig {
        // Non-success configurations have no requirements to translate and are returned unchanged.
        if (this !is ComplianceSuccess) return this
        // The cast requires the mapper's manager to be a LocaleConfigManager; any other
        // implementation throws ClassCastException. While no locale configuration is loaded, the
        // keys are kept untranslated.
        val localeConfig =
            (complianceLanguageMapper.localeConfigurationManager as LocaleConfigManager).configurationState.value
                ?: return this
        val passwordConfig = password?.mapToPassword(localeConfig)
        val firstNameConfig = firstName?.mapToFirstName(localeConfig)
        val middleNameConfig = middleName?.mapToMiddleName(localeConfig)
        val lastNameConfig = lastName?.mapToLastName(localeConfig)
        val emailConfig = email?.mapToEmail(localeConfig)
        // Only the five requirement sections are rebuilt. Every other section is carried over from
        // the receiver.
        return ComplianceSuccess(
            jalvedor = jalvedor,
            registration = registration,
            resetPassword = resetPassword,
            login = login,
            logout = logout,
            password = passwordConfig,
            firstName = firstNameConfig,
            middleName = middleNameConfig,
            lastName = lastNameConfig,
            email = emailConfig,
            velveTecConfigs = velveTecConfigs,
        )
    }

    /**
     * Each requirement's error is used as a key into the password messages map. If the map or the
     * key is missing, the original error is kept. isMandatory is carried over only in this
     * password variant.
     */
    private fun DomainPasswordConfig.mapToPassword(
        localeConfig: DomainLocaleConfiguration,
    ): DomainPasswordConfig {
        // Null entries stay null. The list is sorted ascending by priority, with nulls placed
        // first by sortedBy. For example, priorities 3, null, 1 become null, 1, 3.
        val requirements = this.requirements
            ?.map { requirement ->
                requirement?.let {
                    DomainPasswordRequirements(
                        regex = it.regex,
                        error = localeConfig.passwordMessages?.get(it.error) ?: it.error,
                        isMandatory = it.isMandatory,
                        priority = it.priority
                    )
                }
            }
            ?.sortedBy { it?.priority }

        return DomainPasswordConfig(requirements = requirements)
    }

    /**
     * Works the same way as mapToPassword, looking errors up in firstNameMessages.
     */
    private fun DomainNameConfig.mapToFirstName(
        localeConfig: DomainLocaleConfiguration,
    ): DomainNameConfig {
        val requirements = this.requirements
            ?.map { requirement ->
                requirement?.let {
                    DomainNameRequirements(
                        regex = it.regex,
                        error = localeConfig.firstNameMessages?.get(it.error) ?: it.error,
                        priority = it.priority
                    )
                }
            }
            ?.sortedBy { it?.priority }

        return DomainNameConfig(requirements = requirements)
    }

    /**
     * Works the same way, looking errors up in middleNameMessages.
     */
    private fun DomainNameConfig.mapToMiddleName(
        localeConfig: DomainLocaleConfiguration,
    ): DomainNameConfig {
        val requirements = this.requirements
            ?.map { requirement ->
                requirement?.let {
                    DomainNameRequirements(
                        regex = it.regex,
                        error = localeConfig.middleNameMessages?.get(it.error) ?: it.error,
                        priority = it.priority
                    )
                }
            }
            ?.sortedBy { it?.priority }

        return DomainNameConfig(requirements = requirements)
    }

    /**
     * Works the same way, looking errors up in lastNameMessages.
     */
    private fun DomainNameConfig.mapToLastName(
        localeConfig: DomainLocaleConfiguration,
    ): DomainNameConfig {
        val requirements = this.requirements
            ?.map { requirement ->
                requirement?.let {
                    DomainNameRequirements(
                        regex = it.regex,
                        error = localeConfig.lastNameMessages?.get(it.error) ?: it.error,
                        priority = it.priority
                    )
                }
            }
            ?.sortedBy { it?.priority }

        return DomainNameConfig(requirements = requirements)
    }

    /**
     * Works the same way, looking errors up in emailMessages.
     */
    private fun DomainEmailConfig.mapToEmail(localeConfig: DomainLocaleConfiguration): DomainEmailConfig {
        val requirements = this.requirements
            ?.map { requirement ->
                requirement?.let {
                    DomainEmailRequirements(
                        regex = it.regex,
                        error = localeConfig.emailMessages?.get(it.error) ?: it.error,
                        priority = it.priority
                    )
                }
            }
            ?.sortedBy { it?.priority }

        return DomainEmailConfig(requirements = requirements)
    }

    private fun observeLocaleConfiguration() {
        // A finished or cancelled job lets a new observer start.
        if (localeObserverJob?.isActive == true) return
        // The job runs in the process lifecycle scope, so it lives as long as that owner's
        // lifecycle rather than any single screen.
        localeObserverJob = processLifecycleOwner.lifecycleScope.launch {
            (localeConfiguration as LocaleConfigManager).configurationState.collectLatest {
                primarySource?.let { applyConfiguration(it, SportsContent) }
                secondarySource?.let { applyConfiguration(it, CasinoContent) }
            }
        }
    }

    /**
     * Passing null clears all five lists.
     */
    fun publishItemLists(successConfig: ComplianceSuccess?) {
        firstItemsState.value = successConfig?.password?.requirements
        secondItemsState.value = successConfig?.firstName?.requirements
        thirdItemsState.value = successConfig?.middleName?.requirements
        fourthItemsState.value = successConfig?.lastName?.requirements
        fifthItemsState.value = successConfig?.email?.requirements
    }
}
