/*
 * Builds analytics events for the registration, KYC and scan screens and hands each one to
 * BOElevate.sendEvent through the single event helper, which wraps a name and a parameter map in a
 * BOEvent. Callers pass either a ready-made map or raw values such as a screen State, status
 * strings and journey flags. A State is first mapped to a StepName, and a State with no StepName
 * sends nothing. The event category is read at send time from BOElevate.isPostRecoveryFlow, so the
 * same screen event reports login or registration without any stored state. Status strings get
 * their first letter capitalised, and some screen names are folded into shared names before
 * sending.
 */
package com.ralvonex.elevatesdk

import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.TimeStampUtils
import com.ralvonex.elevatesdk.common.context.rContext
import com.ralvonex.elevatesdk.config.boMetadata
import com.ralvonex.elevatesdk.config.boSettings
import com.ralvonex.elevatesdk.enums.PostKycRequest
import com.ralvonex.elevatesdk.managers.registeration.BasicKycStatus
import com.ralvonex.elevatesdk.observers.BOEvent
import com.ralvonex.elevatesdk.screens.scan.ScanFlow

object BOAnalyticsManager {

    /**
     * The getter runs on every access, so the category follows the recovery state at the moment an
     * event is built, not the state when this object was first used.
     */
    private val appRegistrationEventCategoryParam: Pair<String, EventCategory>
        get() = if (BOElevate.isPostRecoveryFlow())
            "EventCategory" to EventCategory.APP_LOGIN else "EventCategory" to EventCategory.APP_REGISTRATION

    /**
     * Exposes the same pair to callers outside this object.
     */
    val eventCategory: Pair<String, EventCategory> get() = appRegistrationEventCategoryParam

    /**
     * Only a PASS status, compared case-insensitively, maps to EXTENDED. Null, empty, FAIL and any
     * other text all give BASIC. For example, "pass" gives EXTENDED, while "Fail" or "unknown"
     * gives BASIC.
     */
    private fun getKycType(basisKycType: String?): KycType {
        if (basisKycType.isNullOrEmpty()) return KycType.BASIC
        val kycTypeLowerCase = basisKycType.lowercase()
        return when (kycTypeLowerCase) {
            BasicKycStatus.FAIL.toString().lowercase() -> KycType.BASIC
            BasicKycStatus.PASS.toString().lowercase() -> KycType.EXTENDED
            else -> KycType.BASIC
        }
    }

    /**
     * Every other method here ends in this call. A null parameter map is passed on to BOEvent as
     * it is.
     */
    fun event(name: String, parameter: Map<String, Any?>? = null) {
        val event = BOEvent(
            name = name,
            parameters = parameter
        )
        BOElevate.sendEvent(event)
    }

    fun registrationOutcome(
        status: String,
        userId: String? = null,
        kycStatus: String? = null,
        isAutoScanJourney: Boolean,
        extendedKYCStatus: String? = null,
        jurisdiction: String?
    ) {
        // These keys are always sent: a null userId becomes "", while a null jurisdiction is sent
        // as null.
        val event = mutableMapOf<String, Any?>(
            "Status" to status,
            "PamUserID" to userId.orEmpty(),
            "BasicKYC" to "ID_Check",
            "RegistrationType" to registrationType(isAutoScanJourney),
            "Jurisdiction" to jurisdiction,
            "language" to boSettings.cultureInfo
        )
        // The status keys are added only when their value is non-empty, so a missing status leaves
        // the key out instead of sending a blank. The first letter is capitalised, so "pass"
        // becomes "Pass".
        if (!kycStatus.isNullOrEmpty())
            event["KYCStatus"] = kycStatus.toCamelCase()
        if (!extendedKYCStatus.isNullOrEmpty())
            event["ExtendedKYCStatus"] = extendedKYCStatus.toCamelCase()
        // The local map is also named event but has no invoke operator, so this call still
        // resolves to the event function.
        event("RegistrationOutcome", event)
    }

    /**
     * The category is fixed to APP_REGISTRATION here, unlike the screen events, which switch to
     * APP_LOGIN after recovery. A null errorMessage falls back to a string resource read through
     * rContext. If rContext is also null, the message is sent as null.
     */
    fun registrationApiError(
        eventName: String,
        errorMessage: String?,
        isAutoScanJourney: Boolean,
        jurisdiction: String?
    ) {
        event(
            eventName,
            mutableMapOf(
                "EventCategory" to EventCategory.APP_REGISTRATION,
                "EventAction" to EventAction.VIEW,
                "ErrorMessage" to
                        (errorMessage ?: rContext?.getString(R.string.elevate_registration_fail_descr)),
                "EventLabel" to "Reg Submission Error",
                "RegistrationType" to
                        registrationType(isAutoScanJourney),
                "Jurisdiction" to jurisdiction,
                "AppName" to boMetadata.appContext.appName,
            )
        )
    }

    fun acceptTnc() {
        event(
            "AcceptTandC",
            mapOf("Accepted" to "Yes", "TimeStamp" to TimeStampUtils.getTimeStamp())
        )
    }


    /**
     * This event and the other plain "Entered" events below carry no parameters.
     */
    fun passwordEntered() = event("PasswordEntered")

    fun mobileRegistrationAuthentication(parameter: Map<String, String>) {
        event("MobileRegistrationAttempt", parameter)
    }

    fun otpVerificationOutcome(parameter: Map<String, String>) {
        event("OTPVerificationOutcome", parameter)
    }

    /**
     * getStepName returns null for screens that have no step name, and then no event is sent.
     */
    fun viewRegistration(state: State, isAutoScanJourney: Boolean) {
        val stepName = state.getStepName() ?: return
        viewRegistrationEvent(
            stepName,
            state.type(isAutoScanJourney)
        )
    }

    /**
     * The event name appends the string form of stepName. A null type, which mobile and OTP
     * screens give, is sent as an empty string.
     */
    fun viewRegistrationEvent(stepName: StepName, type: RegistrationType? = null) =
        event(
            "ViewRegistration_$stepName",
            mapOf(
                appRegistrationEventCategoryParam,
                viewEventActionParam,
                "Type" to (type ?: ""),
            )
        )

    /**
     * Setting isKycFlow replaces the type derived from the State with KYC. A null errorMessage
     * falls back to a generic resource string.
     */
    fun viewInlineError(
        state: State,
        errorMessage: String?,
        isAutoScanJourney: Boolean,
        isKycFlow: Boolean = false
    ) {
        val stepName = state.getStepName() ?: return
        viewInlineErrorEvent(
            stepName,
            errorMessage,
            if (isKycFlow) RegistrationType.KYC else state.type(isAutoScanJourney)
        )
    }

    fun viewInlineErrorEvent(
        stepName: StepName,
        errorMessage: String?,
        type: RegistrationType?
    ) =
        event(
            "ViewInlineError_$stepName",
            mapOf(
                appRegistrationEventCategoryParam,
                viewEventActionParam,
                "Type" to (type ?: ""),
                "ErrorMessage" to (errorMessage ?: rContext?.getString(R.string.elevate_oops_something_went_wrong)),
            )
        )


    /**
     * The Type value follows the same rule as inline errors: KYC in the KYC flow, otherwise the
     * State's type, or "" when that is null.
     */
    fun clickSubmit(state: State, isAutoScanJourney: Boolean, isKycFlow: Boolean = false) {
        val stepName = state.getStepName() ?: return
        event(
            "ClickSubmit_$stepName",
            mapOf(
                appRegistrationEventCategoryParam,
                clickEventActionParam,
                if (isKycFlow) "Type" to RegistrationType.KYC else
                    "Type" to (state.type(isAutoScanJourney) ?: "")
            )
        )
    }

    fun documentUploadFailure(parameter: Map<String, String>) {
        event("UploadFailure", parameter)
    }

    /**
     * The raw KYC status string is converted by getKycType, so a null status still reports BASIC.
     */
    fun viewKyc(state: State, kycRequest: PostKycRequest, kycType: String?, ) {
        val stepName = state.getStepName() ?: return
        viewKycEvent(stepName, getKycType(kycType), kycRequest)
    }

    /**
     * Unlike the registration views, this sends no EventCategory.
     */
    private fun viewKycEvent(stepName: StepName, kycType: KycType, kycRequest: PostKycRequest) = event(
        "ViewKYC_$stepName",
        mapOf(
            "KYCRequest" to kycRequest,
            viewEventActionParam,
            "KYCType" to kycType.toString()
        )
    )

    /**
     * Follows the same optional-key and capitalisation rules as registrationOutcome, under a
     * smaller fixed set of keys.
     */
    fun kycOutcome(
        status: String,
        method: KycMethod,
        kycStatus: String? = null,
        extendedKYCStatus: String? = null,
        jurisdiction: String?
    ) {
        val event = mutableMapOf<String, Any?>(
            "Status" to status,
            "Method" to method,
            "Jurisdiction" to jurisdiction,
        )
        if (!kycStatus.isNullOrEmpty())
            event["KYCStatus"] = kycStatus.toCamelCase()

        if (!extendedKYCStatus.isNullOrEmpty())
            event["ExtendedKYCStatus"] = extendedKYCStatus.toCamelCase()
        event("KYCOutCome", event)
    }

    /**
     * The screen name is normalised first, so scan and address sub-screens report the name of
     * their parent screen.
     */
    fun sdkExit(screenName: String, userFrom: PostKycRequest) = event(
        "SDKExit",
        mapOf("ScreenName" to getScreenName(screenName), "UserJourney" to userFrom)
    )

    /**
     * The comparisons are exact and case-sensitive, and an unmatched name passes through
     * unchanged. For example, both "CAPTURING_FRONT_SCAN" and "CAPTURING_BACK_SCAN" become
     * "ON_CAPTURING_SCAN", while "ON_NAME" stays "ON_NAME".
     */
    private fun getScreenName(screenName: String): String {
        if (screenName == "CAPTURING_FRONT_SCAN" ||
            screenName == "CAPTURING_BACK_SCAN"
        ) {
            return "ON_CAPTURING_SCAN"
        } else if (screenName == "ON_MANUAL_ADDRESS_SCREEN") {
            return "ON_DECIDE_ADDRESS_SCREEN"
        } else if (screenName == State.ON_KYC_CAPTURE_DOCUMENT_SCREEN.toString()) {
            return "ON_KYC_START_SCREEN"
        } else if (screenName == ScanFlow.MANUAL_KYC_SCAN_SSN.toString()) {
            return "ON_CAPTURING_SSN"
        } else if (screenName == ScanFlow.MANUAL_KYC_SCAN_ADDRESS.toString()) {
            return "ON_CAPTURING_ADDRESS_PROOF"
        } else {
            return screenName
        }

    }

    /**
     * Uses the same normalised screen name as sdkExit, plus the time at which the loss was
     * reported.
     */
    fun connectivityLoss(screenName: String) =
        event(
            "DeviceConnectivityLoss",
            mapOf(
                "ScreenName" to getScreenName(screenName),
                "TimeStamp" to TimeStampUtils.getTimeStamp()
            )
        )


    fun nameEntered() = event("NameEntered")


    fun dobEntered() = event("DOBEntered")


    fun emailEntered() = event("EmailEntered")


    fun employmentIndustryEntered() = event("IndustryEntered")


    fun employmentJobTitleEntered() = event("JobTitleEntered")


    fun addressInputType(parameter: Map<String, String>) =
        event("AddressInput", parameter)


    fun ssnEntered() = event("SSNEntered")


    fun continueWithoutScan() = event("ContinueWithoutScan", mapOf("Selected" to "Yes"))


    /**
     * The status argument is sent under the Method key. The KYC type is derived the same way as in
     * viewKyc.
     */
    fun kycMethod(status: String, kycType: String?) = event(
        "KYCMethod",
        mapOf(
            "Method" to status,
            "KYCType" to getKycType(kycType).toString()
        )
    )

    fun reviewLooksGoodBtn(parameter: Map<String, String>) {
        event("LooksGood", parameter)
    }

    fun reviewRetakeBtn(parameter: Map<String, String>) {
        event("Retake", parameter)
    }

    /**
     * All four values are sent exactly as given by the caller.
     */
    fun scanAttempt(captureType: String, idSide: String, idType: String, source: String) =
        event(
            "ScanAttempt",
            mapOf(
                "CaptureType" to captureType,
                "IDType" to idType,
                "Source" to source,
                "IDSide" to idSide
            )
        )


    /**
     * The failure message is sent under the Reason key.
     */
    fun scanFailure(message: String, idType: String, source: String) =
        event(
            "ScanFailure",
            mapOf("Reason" to message, "Source" to source, "IDType" to idType)
        )

    fun uploadAttempt(parameter: Map<String, String>) {
        event("UploadAttempt", parameter)
    }

}
