/*
 * Fetches a compliance configuration from a given URL and turns the API response into either a
 * domain config or an error result. getComplianceConfiguration switches on the response kind. A
 * success is copied field by field into ComplianceSuccess: wrapper objects are built even when
 * their source section is missing, and inner values stay null. An exception is reported through
 * the mapper's crashlyticsLogger and Timber, while a failure only yields a message when it is a
 * single error. The repository keeps no state between calls, so calls need no particular order.
 */
package com.pritebex.ballysports.networking.repositories.compliance

import api.ComplianceApi
import com.pritebex.ballysports.models.data.compliance.enums.NavigationType
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import app.compliance.ComplianceConfig
import app.compliance.ComplianceSuccess
import app.compliance.DomainJalvedorConfig
import app.compliance.DomainComplianceConfig
import app.compliance.DomainCompleteConfig
import app.compliance.DomainResetJourney
import app.compliance.DomainResetPasswordConfig
import app.compliance.DomainResponsibleGamingConfig
import app.compliance.ErrorResult
import compliance.GeoComplyConfig
import domain.config.DomainPasswordConfig
import domain.config.DomainPasswordRequirements
import domain.config.DomainRegistrationOptionsConfig
import dispatchers.IoDispatcher
import email.domain.DomainEmailConfig
import email.domain.DomainEmailRequirements
import extensions.mapManualRegistrationConfig
import kotlinx.coroutines.withContext
import domain.login.DomainForm
import domain.login.DomainLastLogin
import domain.login.DomainLoginConfig
import domain.login.DomainLoginOptionsConfig
import app.logout.DomainLogoutConfig
import app.config10.WelcomeLinkMapper
import app.domain.config2.DomainNameConfig
import app.domain.config2.DomainNameRequirements
import app.navigation7.DomainAlternateNavigation
import repository.IComplianceRepository
import timber.log.Timber

/**
 * Implements IComplianceRepository using three collaborators: the API client, a WelcomeLinkMapper
 * that both maps welcome links and exposes the crash logger, and the dispatcher that the fetch and
 * mapping run on.
 */
class ComplianceRepository(
    private val complianceApi: ComplianceApi,
    private val complianceMapper: WelcomeLinkMapper,
    private val ioDispatcher: IoDispatcher
) : IComplianceRepository {

    /**
     * Both the network call and the mapping run inside withContext(ioDispatcher), so the caller
     * suspends rather than blocks. Every branch leaves through a labeled return@withContext, so
     * the result is always a ComplianceSuccess or an ErrorResult.
     */
    override suspend fun getComplianceConfiguration(url: String): ComplianceConfig =
        withContext(ioDispatcher) {
            // The wrapper's apiResponse is captured as response so each branch can smart-cast it
            // and read its own value type.
            when (val response = complianceApi.getComplianceConfiguration(url).apiResponse) {
                is ApiResponse.Success -> {
                    // With the response body as receiver, this.registration, this.login and the
                    // other sections below all refer to parts of that body.
                    with(response.value) {
                        // Compares the complete type string against each NavigationType's value; a
                        // missing or unknown type gives null instead of throwing, and that null
                        // then also keeps the path untrimmed.
                        val completeNavigationType =
                            NavigationType.values().firstOrNull { it.value == this.registration?.complete?.type }

                        // Built even when jalvedor is absent, so callers get a config object whose
                        // fields are all null rather than a null config.
                        val jalvedorConfig = DomainJalvedorConfig(
                            DomainResponsibleGamingConfig(
                                title = this.jalvedor?.responsibleGaming?.title,
                                subtitle = this.jalvedor?.responsibleGaming?.subtitle,
                                hyperlinkText = this.jalvedor?.responsibleGaming?.hyperlinkText,
                                navigationPath = this.jalvedor?.responsibleGaming?.navigationPath
                            )
                        )

                        // As with jalvedor, the options object always exists; each flag is null
                        // when the response omits it.
                        val registrationOptionsConfig = DomainRegistrationOptionsConfig(
                            extraRGLimitsCopy = this.registration?.options?.extraRGLimitsCopy,
                            withDrivingLicense = this.registration?.options?.withDrivingLicense,
                            isBrandMarketingEnabled = this.registration?.options?.isBrandMarketingEnabled
                        )

                        // Link paths drop their leading character
                        val completeNavigationPath =
                            if (completeNavigationType == NavigationType.LINK) this.registration?.complete?.path?.substring(
                                1
                            ) else this.registration?.complete?.path

                        // The complete section's link list, which may be null, is passed as is to
                        // the mapper; the same mapper call is reused for the alternate
                        // navigation's links below.
                        val welcomeLinks =
                            complianceMapper.mapWelcomeLinks(this.registration?.complete?.links)

                        // Null when the response has no alternateNavigation; otherwise its type,
                        // path and links are resolved with the same rules as the main complete
                        // block.
                        val alternateNavigation = this.registration?.complete?.alternateNavigation?.let {
                            // find resolves the type the same way firstOrNull does above, so an
                            // unknown type string leaves type null.
                            val type = NavigationType.values().find { type ->
                                it.type == type.value
                            }
                            // As with the main path, only a LINK type drops the first character,
                            // so a path of "/promo" becomes "promo", while other types keep
                            // "/promo" unchanged. requiresEnhancedKyc is copied without change.
                            DomainAlternateNavigation(
                                type = type,
                                path = if (type == NavigationType.LINK) it.path?.substring(1) else it.path,
                                links = complianceMapper.mapWelcomeLinks(it.links),
                                requiresEnhancedKyc = it.requiresEnhancedKyc,
                            )
                        }

                        // Every nested config object here is always created, including reset
                        // password, login, logout, password, name and email. Only the values
                        // inside them can be null. Requirement lists are null when their section
                        // or its requirements list is missing. Otherwise they keep the response's
                        // length.
                        return@withContext ComplianceSuccess(
                            jalvedor = jalvedorConfig,
                            registration = DomainComplianceConfig(
                                options = registrationOptionsConfig,
                                complete = DomainCompleteConfig(
                                    type = completeNavigationType,
                                    path = completeNavigationPath,
                                    links = welcomeLinks,
                                    alternateNavigation = alternateNavigation,
                                ),
                                manualRegistrationStepsConfig = this.registration?.manualRegistrationSteps.mapManualRegistrationConfig(),
                                registerWithIdStepsConfig = this.registration?.registerWithIdSteps.mapManualRegistrationConfig(),
                                addressLookup = this.registration?.addressLookup,
                            ),
                            resetPassword = DomainResetPasswordConfig(DomainResetJourney(this.resetPassword?.journey?.type)),
                            login = DomainLoginConfig(
                                options = DomainLoginOptionsConfig(
                                    withFingerPrint = this.login?.options?.withFingerPrint,
                                    withServerTime = this.login?.options?.withServerTime,
                                    withReaffirmations = this.login?.options?.withReaffirmations,
                                    withLimitsReminder = this.login?.options?.withLimitsReminder,
                                ),
                                lastLogin = DomainLastLogin(
                                    alertEnabled = this.login?.lastLogin?.alertEnabled,
                                    autoDismissAlertTimeInSeconds = this.login?.lastLogin?.autoDismissAlertTimeInSeconds,
                                ),
                                form = DomainForm(
                                    withAffirmationToPlay = this.login?.form?.withAffirmationToPlay,
                                    withAffirmationText = this.login?.form?.withAffirmationText
                                ),
                                moreInfo = this.login?.moreInfo
                            ),
                            logout = DomainLogoutConfig(
                                showLogoutPopup = this.logout?.showLogoutPopup
                            ),
                            password = DomainPasswordConfig(
                                requirements = this.password?.requirements?.map {
                                    // Entries are read with it?., so a null entry in the response
                                    // list still becomes a DomainPasswordRequirements whose fields
                                    // are all null, rather than being dropped.
                                    DomainPasswordRequirements(
                                        regex = it?.regex,
                                        error = it?.error,
                                        isMandatory = it?.isMandatory,
                                        priority = it?.priority
                                    )
                                }
                            ),
                            firstName = DomainNameConfig(
                                requirements = this.firstName?.requirements?.map {
                                    // First, middle and last names share DomainNameConfig and
                                    // DomainNameRequirements, which carry regex, error and
                                    // priority but no isMandatory flag, unlike password rules.
                                    DomainNameRequirements(
                                        regex = it?.regex,
                                        error = it?.error,
                                        priority = it?.priority
                                    )
                                }
                            ),
                            middleName = DomainNameConfig(
                                requirements = this.middleName?.requirements?.map {
                                    // Middle-name rules are mapped exactly like first-name rules;
                                    // a missing middleName section gives a config with null
                                    // requirements.
                                    DomainNameRequirements(
                                        regex = it?.regex,
                                        error = it?.error,
                                        priority = it?.priority
                                    )
                                }
                            ),
                            lastName = DomainNameConfig(
                                requirements = this.lastName?.requirements?.map {
                                    // Last-name rules follow the same mapping, with null entries
                                    // kept as all-null requirement objects.
                                    DomainNameRequirements(
                                        regex = it?.regex,
                                        error = it?.error,
                                        priority = it?.priority
                                    )
                                }
                            ),
                            email = DomainEmailConfig(
                                requirements = this.email?.requirements?.map {
                                    // Email rules use their own requirement type but, like the
                                    // name rules, copy only regex, error and priority.
                                    DomainEmailRequirements(
                                        regex = it?.regex,
                                        error = it?.error,
                                        priority = it?.priority
                                    )
                                }
                            ),
                            velveTecConfigs = this.velveTecConfigs?.let {
                                // Defaults apply per field only when velveTecConfigs is present;
                                // if the whole block is absent, velveTecConfig stays null and
                                // none of these values are used. For example, a block with only
                                // tokenCallTimeout missing gets 35000L for it and keeps the rest
                                // as sent.
                                GeoComplyConfig(
                                    defaultTimeToLive = it.defaultTimeToLive
                                        ?: 42000L,
                                    defaultTimeLicenceToLive = it.defaultTimeLicenceToLive
                                        ?: 25000L,
                                    guardTimeToLive = it.guardTimeToLive
                                        ?: 150000L,
                                    maxStatusCallBuffer = it.maxStatusCallBuffer
                                        ?: 35000L,
                                    tokenCallTimeout = it.tokenCallTimeout ?: 35000L,
                                    maxStatusCallBufferRatio = it.maxStatusCallBufferRatio
                                                               ?: 0.3f,
                                    longStatusCallThreshold = it.longStatusCallThreshold
                                        ?: 300000L
                                )
                            }
                        )
                    }
                }

                is ApiResponse.Exception -> {
                    // Only the exception branch reports to the crash logger; the failure branch
                    // below logs to Timber alone. The thrown value is wrapped in a
                    // ConfigurationException with a fixed message so the report names the
                    // compliance response.
                    complianceMapper.crashlyticsLogger.logException(
                        ConfigurationException(
                            "compliance.json response exception",
                            response.value
                        )
                    )
                    // The same message is written to the debug log and carried in the ErrorResult
                    // returned to the caller.
                    val message = response.value.message
                    Timber.d(message)
                    return@withContext ErrorResult(message)
                }

                is ApiResponse.Failure -> {
                    // The error body becomes the receiver, so the safe cast below is checked
                    // against the failure's own value.
                    with(response.value) {
                        // Only a WHGError.SingleError gives a message. Any other WHGError kind
                        // fails the as? cast and leaves error null, so the returned ErrorResult
                        // carries null.
                        val error = (this as? WHGError.SingleError)?.message

                        Timber.d(error)
                        return@withContext ErrorResult(error)
                    }
                }
            }
        }

}
