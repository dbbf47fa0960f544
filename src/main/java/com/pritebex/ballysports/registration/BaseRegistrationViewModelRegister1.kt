/*
 * Builds a registration request from the form map, submits it, and then routes on the result.
 * Before sending, the form values get tracking data, a country and currency taken from the brand,
 * trimmed whitespace and a user agent. A Failure maps its error code to an info page. A Success
 * marks a tracking event as pending and pauses dialog queuing. It then fetches the session in a
 * viewModelScope coroutine, tracks the registration events and emits a destination resolved by the
 * compliance manager.
 */
package com.pritebex.ballysports.registration

import app.analytics.Registration as RegistrationEvent
import app.analytics.RegistrationWithJurisdiction as RegistrationWithJurisdictionEvent
import androidx.lifecycle.viewModelScope
import app.auth.result.LoginSession
import casino.brands.MonopolyCanadaBrand as CanadianBrand
import casino.brands.OntarioBrand
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.models.data.user.RegistrationParameters
import com.pritebex.ballysports.registration.data.models.api.enums.RegistrationErrorsDictionary
import com.pritebex.ballysports.registration.data.models.api.request.Marketing
import com.pritebex.ballysports.registration.data.models.api.request.MarketingPrefs
import com.pritebex.ballysports.registration.data.models.api.request.Referral
import com.pritebex.ballysports.registration.data.models.api.request.RegistrationRequest
import com.pritebex.ballysports.registration.data.models.api.request.SecuritySettings
import com.pritebex.ballysports.registration.domain.models.DomainRegistration
import com.google.gson.Gson
import analytics.cashout.AccountCreated
import analytics.cashout.RegistrationSubmissionFailed as RegistrationSubmissionFailedEvent
import kotlinx.coroutines.launch
import app.logging.Log2
import logging.Logger2
import app.registration.Error as Failure
import app.registration.MultipleErrors

/**
 * The function suspends only for the repository call. The success follow-up runs in a separate
 * launched coroutine, so this function returns before the session is fetched.
 */
internal suspend fun BaseRegistrationViewModel.`runRegistration`(type: RegistrationType) {
    val data = getErrorMap()
    val trackingData = appsFlyerManager

    data["clickId"] = trackingData.campaignOutput.value
    data["referrer"] = trackingData.afSub1Output.value
    // Only the two Canadian brand instances give CA and CAD. Any other registrationHelper value
    // gives US and USD.
    val country = when (registrationHelper) {
        OntarioBrand.INSTANCE, CanadianBrand.INSTANCE -> "CA"
        else -> "US"
    }

    val currency = when (registrationHelper) {
        OntarioBrand.INSTANCE, CanadianBrand.INSTANCE -> "CAD"
        else -> "USD"
    }

    data["country"] = country
    data["currency"] = currency

    // Each run of whitespace collapses to one space, then one edge space is dropped at each end.
    // For example, "  Ann   Lee " becomes " Ann Lee " and then "Ann Lee". Null values stay null.
    val sanitizedData = data.mapValues { (_, value) ->
        value?.replace("(\\s)+".toRegex(), " ")
            ?.removePrefix(" ")
            ?.removeSuffix(" ")
    }

    brandProvider.data
    // When this is false, brandMarketing is a default Marketing() and the brand marketing form
    // flags are ignored.
    val enhancedKyc = complianceManager.isWarRegEnabled()

    // A cached suffix is used first. Otherwise the http.agent system property is put before the
    // provider's data. If reading the property throws, the provider's data is used alone.
    var userAgentSuffix = userAgentHolder.suffixFlow.value
    if (userAgentSuffix == null) {
        val agent = userAgentHolder.userAgentSuffixProvider
        try {
            userAgentSuffix = System.getProperty("http.agent") + agent.data
        } catch (e: Exception) {
            userAgentSuffix = agent.data
        }
    }

    // Flags are parsed with String.toBoolean, so only a case-insensitive "true" counts and a
    // missing key is false. Cross-marketing always sends true in the first and last Marketing
    // slots, the ones brandMarketing fills from the email and post fields. The two occupation ids
    // use toInt, which throws NumberFormatException on non-numeric text; a missing key gives null.
    val registrationData = RegistrationRequest(
        brand = 139,
        username = sanitizedData["username"],
        password = sanitizedData["password"],
        currency = sanitizedData["currency"],
        firstname = sanitizedData["firstname"],
        middleName = sanitizedData["middleName"],
        lastname = sanitizedData["lastname"],
        dateOfBirth = sanitizedData["dob"],
        email = sanitizedData["email"],
        phone = sanitizedData["phone"],
        address1 = sanitizedData["address1"],
        address2 = sanitizedData["address2"],
        town = sanitizedData["town"],
        state = sanitizedData["state"],
        country = sanitizedData["country"],
        postalCode = sanitizedData["postalCode"],
        ssnMatch = sanitizedData["ssnMatch"],
        language = sanitizedData["language"],
        securitySettings = SecuritySettings(isTwoFactorRequired = sanitizedData["twoFactorAuth"].toBoolean()),
        parameters = RegistrationParameters(sanitizedData["registrationSource"].toString()),
        fingerprint = sanitizedData["fingerprint"],
        messagesToAcknowledge = mutableListOf<String>().apply {
            // Accepting the terms flag adds two entries, terms-and-conditions and privacy-policy.
            if (sanitizedData["REGISTRATION_AGE"].toBoolean()) add("registration-age")
            if (sanitizedData["REGISTRATION_DETAILS"].toBoolean()) add("registration-details")
            if (sanitizedData["TERMS_AND_CONDITIONS"].toBoolean()) {
                add("terms-and-conditions")
                add("privacy-policy")
            }
        },
        marketingPrefs = MarketingPrefs(
            brandMarketing = if (enhancedKyc) Marketing(
                sanitizedData["brandMarketingEmail"].toBoolean(),
                sanitizedData["brandMarketingPhone"].toBoolean(),
                sanitizedData["brandMarketingSms"].toBoolean(),
                sanitizedData["brandMarketingPost"].toBoolean()
            ) else Marketing(),
            crossMarketing = Marketing(
                true,
                sanitizedData["crossMarketingPhone"].toBoolean(),
                sanitizedData["crossMarketingSms"].toBoolean(),
                true
            )
        ),
        referral = Referral(
            clickId = sanitizedData["clickId"],
            referrer = sanitizedData["referrer"]
        ),
        industry = sanitizedData["occupationCategoryId"]?.toInt(),
        occupation = sanitizedData["occupationId"]?.toInt(),
        userAgent = userAgentSuffix
    )
    Gson().toJson(registrationData)
    // Register the user
    Log2.logger.log("Registration")
    // The "Registration" log line is flushed before the repository call, and again after the
    // Failure and Success branches.
    Logger2.flush()
    val registrationResult = registrationRepo.registerUser(registrationData)

    // Handle the response
    when (registrationResult) {
        is Failure -> {
            val error = registrationResult.error
            // Loading is cleared before the error is mapped to an info page.
            setLoading(false)

            logFirebaseAnalyticsEvent(RegistrationSubmissionFailedEvent(error.banner?.toText(), type))

            val exceptionCode = error.code

            // When no dictionary entry has this code, find returns null and infoPageFor receives
            // null.
            val errorsDictionary = RegistrationErrorsDictionary.values().find { error ->
                error.code == exceptionCode
            }

            // If no info page is returned, nothing is shown, and the unhandled code and banner
            // text are logged instead.
            infoPageGuide.infoPageFor(errorsDictionary)?.also {
                showInfoPage(it)
            } ?: Log2.logger.log("Error not handled : $exceptionCode ${error.banner?.toText()?.string}")
            Log2.logger.log("Registration")
            Logger2.flush()
        }

        is MultipleErrors -> {
        }

        is DomainRegistration.Success -> {
            val loginData = registrationResult
            appsFlyerManager.eventPending = true
            dialogVisibilityController.setDialogQueuingState(DialogQueuingState.PAUSE)
            viewModelScope.launch {
                // If the refresh token is null, or fetchSessionData returns null, loading is
                // cleared and the coroutine ends with no events and no navigation.
                val session = loginData.refreshToken?.let {
                    sessionManager.fetchSessionData(it)
                } ?: run {
                    setLoading(false)
                    return@launch
                }

                // A session that is not a LoginSession skips tracking and navigation, and only
                // clears loading below.
                if (session is LoginSession) {
                    // A missing jurisdiction is sent as an empty state string in both registration
                    // events.
                    val state = session.jurisdiction ?: ""
                    val userId = session.userId
                    val event =
                        RegistrationEvent(
                            type,
                            state,
                            userId.toString(),
                            productName = productName
                        )
                    appsFlyerManager.trackEvent(event)

                    // A null kycApproved counts as false in both the jurisdiction event and
                    // AccountCreated.
                    val isKYCApproved: Boolean = session.kycApproved ?: false
                    val afEvent =
                        RegistrationWithJurisdictionEvent(
                            type,
                            state,
                            userId.toString(),
                            isKycApproved = isKYCApproved,
                            productName = productName
                        )
                    appsFlyerManager.trackEvent(afEvent)

                    val kycApproved = session.kycApproved ?: false
                    logFirebaseAnalyticsEvent(AccountCreated(type, kycApproved))

                    // The enhanced KYC flag id is read from the current content config snapshot,
                    // which may be null.
                    val edKycFlag = appContentConfigurationManager.contentConfigFlow.value?.userDetails?.enhancedKycId
                    val hasEnhancedKycFlag = session.hasFlag(edKycFlag)
                    val userKycApproved = (session.kycApproved == true)

                    // hasEnhancedKycFlag is passed as isBrandRegEnabled, and only an explicit
                    // kycApproved == true is passed as isWarRegEnabled.
                    val destination = complianceManager.resolveDestination(
                        isBrandRegEnabled = hasEnhancedKycFlag,
                        isWarRegEnabled = userKycApproved
                    )

                    onUiEffect(destination)
                }
                setLoading(false)
            }
            type.name
            Log2.logger.log("Registration")
            Logger2.flush()
        }

        else -> {
        }
    }
}
