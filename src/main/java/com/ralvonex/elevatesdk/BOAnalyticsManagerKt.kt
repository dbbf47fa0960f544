/*
 * Maps screen States to the step names and registration types that the analytics events report,
 * and capitalises status strings before they are sent. It also holds the shared EventAction pairs
 * that view and click events spread into their maps. The JvmName annotation fixes the name of the
 * generated class that Java callers see.
 */
@file:JvmName("BOAnalyticsManagerKt")

package com.ralvonex.elevatesdk

import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.appState.state.isAccountDetailScreen
import com.ralvonex.elevatesdk.appState.state.isDecideAddressScreen
import com.ralvonex.elevatesdk.appState.state.isDobScreen
import com.ralvonex.elevatesdk.appState.state.isKbaQuestionsScreen
import com.ralvonex.elevatesdk.appState.state.isKYcStartScreen
import com.ralvonex.elevatesdk.appState.state.isKycCaptureScreen
import com.ralvonex.elevatesdk.appState.state.isKycUploadDlScreen
import com.ralvonex.elevatesdk.appState.state.isLiveChatScreen
import com.ralvonex.elevatesdk.appState.state.isMobileScreen
import com.ralvonex.elevatesdk.appState.state.isNameScreen
import com.ralvonex.elevatesdk.appState.state.isOnContactPreferenceScreen
import com.ralvonex.elevatesdk.appState.state.isOnEmploymentDetailScreen
import com.ralvonex.elevatesdk.appState.state.isOnManualAddressScreen
import com.ralvonex.elevatesdk.appState.state.isOTPScreen
import com.ralvonex.elevatesdk.appState.state.isReviewInformationScreen
import com.ralvonex.elevatesdk.appState.state.isSSNScreen
import com.ralvonex.elevatesdk.appState.state.isScanScreen
import com.ralvonex.elevatesdk.appState.state.isShowCapturingAddressProofScreen
import com.ralvonex.elevatesdk.appState.state.isShowCapturingSSNScreen
import com.ralvonex.elevatesdk.appState.state.isTermsAndConditionsScreen
import com.ralvonex.elevatesdk.appState.state.isTransitionScreen
import java.util.Locale

/**
 * The branches are tested in order and the first match wins, so a State that satisfies several
 * predicates gets the earlier step name. The KYC start and KYC capture screens both report
 * KYC_START_SCREEN. Any unlisted State returns null, and callers then skip the event.
 */
internal fun State.getStepName(): StepName? {
    return when {
        isMobileScreen -> StepName.MOBILE_SCREEN
        isTransitionScreen -> StepName.RECOVERY_TRANSITION_SCREEN
        isOTPScreen -> StepName.OTP_SCREEN
        this == State.CAPTURING_FRONT_SCAN -> StepName.FRONT_SCAN
        this == State.CAPTURING_BACK_SCAN -> StepName.BACK_SCAN
        isNameScreen -> StepName.NAME_SCREEN
        isDobScreen -> StepName.DOB_SCREEN
        isDecideAddressScreen -> StepName.DECIDE_ADDRESS_SCREEN
        isOnManualAddressScreen -> StepName.MANUAL_ADDRESS_SCREEN
        isOnEmploymentDetailScreen -> StepName.EMPLOYMENT_DETAILS_SCREEN
        isOnContactPreferenceScreen -> StepName.CONTACT_PREFERENCE_SCREEN
        isSSNScreen -> StepName.SSN_SCREEN
        isAccountDetailScreen -> StepName.ACCOUNT_SCREEN
        isTermsAndConditionsScreen -> StepName.TERMS_AND_CONDITION_SCREEN
        isReviewInformationScreen -> StepName.REVIEW_INFORMATION_SCREEN
        isLiveChatScreen -> StepName.START_LIVE_CHAT_SCREEN
        isKYcStartScreen -> StepName.KYC_START_SCREEN
        isKycCaptureScreen -> StepName.KYC_START_SCREEN
        isKycUploadDlScreen -> StepName.LICENCE_SIDE_SELECTION_SCREEN
        isKbaQuestionsScreen -> StepName.KBA_SCREEN
        isShowCapturingSSNScreen -> StepName.SSNSCAN
        isShowCapturingAddressProofScreen -> StepName.UTILITY_BILL_SCAN
        else -> {
            null
        }
    }
}

internal fun State.type(isAutoState: Boolean): RegistrationType? {
    // Mobile and OTP screens report no type. Scan screens are always AUTOMATIC, whatever the flag
    // says. Every other screen follows isAutoState, as in registrationType.
    return if (isMobileScreen or isOTPScreen) null
    else if (isScanScreen) RegistrationType.AUTOMATIC
    else {
        registrationType(isAutoState)
    }
}

internal fun registrationType(isAutoScan: Boolean): RegistrationType {
    return if (isAutoScan) RegistrationType.AUTOMATIC
    else RegistrationType.MANUAL
}

/**
 * Only the first character changes, using the root locale so the result does not depend on the
 * device language. The rest of the string is kept as it is: "in_review" becomes "In_review",
 * "PASS" is unchanged, and an empty string stays empty.
 */
internal fun String.toCamelCase(): String {
    return this.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()
    }
}

/**
 * These shared pairs are spread into the parameter maps of the view and click events.
 */
val viewEventActionParam = "EventAction" to EventAction.VIEW
val clickEventActionParam = "EventAction" to EventAction.CLICK
