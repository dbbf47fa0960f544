/*
 * Answers whether a State value is one particular screen state, or one of a small group, through
 * read-only extension properties that keep no state of their own. Each isOn… property compares the
 * receiver with a single State constant using ==. Most of the shorter is… names just return the
 * matching isOn… property, so changing which constant a screen maps to means editing only its
 * isOn… line. Because every property is inline, each read is expanded where it is used.
 */
package com.ralvonex.elevatesdk.appState.state

inline val State.isAccountDetailScreen: Boolean
    get() = isOnAccountDetailScreen

/**
 * True on either the decide-address or the manual-address screen, for example
 * ON_MANUAL_ADDRESS_SCREEN gives false or true, which is true. The infix or evaluates both sides,
 * which costs nothing here since each side is a plain comparison.
 */
inline val State.isAddressScreen: Boolean
    get() =  isDecideAddressScreen or isManualAddressScreen

inline val State.isContactPreferenceScreen: Boolean
    get() = isOnContactPreferenceScreen

inline val State.isDecideAddressScreen: Boolean
    get() = isOnDecideAddressScreen

inline val State.isDetailScreen: Boolean
    get() = isOnDetailScreen

inline val State.isDobScreen: Boolean
    get() = isOnDobScreen

inline val State.isEmploymentDetailsScreen: Boolean
    get() = isOnEmploymentDetailScreen

/**
 * Only the INITIAL constant matches this property.
 */
inline val State.isInitial: Boolean
    get() = this == State.INITIAL

inline val State.isKYcStartScreen: Boolean
    get() = isOnKycStartScreen

inline val State.isKbaQuestionsScreen: Boolean
    get() = isOnKbaQuestionsScreen

inline val State.isKycCaptureScreen: Boolean
    get() = isOnKycCaptureScreen

inline val State.isKycUploadDlScreen: Boolean
    get() = isOnKycUploadDlScreen

inline val State.isLiveChatScreen: Boolean
    get() = isOnLiveChatScreen

inline val State.isManualAddressScreen: Boolean
    get() = isOnManualAddressScreen

/**
 * The shorter name forwards to isOnMobileNumberScreen, which compares with
 * ON_MOBILE_NUMBER_SCREEN.
 */
inline val State.isMobileScreen: Boolean
    get() = isOnMobileNumberScreen

inline val State.isNameScreen: Boolean
    get() = isOnNameScreen

inline val State.isOTPScreen: Boolean
    get() = isOnOTPScreen

inline val State.isOnAccountDetailScreen: Boolean
    get() = this == State.ON_ACCOUNT_DETAIL_SCREEN

inline val State.isOnContactPreferenceScreen: Boolean
    get() = this == State.ON_CONTACT_PREFERENCE_SCREEN

inline val State.isOnDecideAddressScreen: Boolean
    get() = this == State.ON_DECIDE_ADDRESS_SCREEN

inline val State.isOnDetailScreen: Boolean
    get() = this == State.ON_DETAILS_SCREEN

inline val State.isOnDobScreen: Boolean
    get() = this == State.ON_DOB_SCREEN

inline val State.isOnEmploymentDetailScreen: Boolean
    get() = this == State.ON_EMPLOYMENT_DETAILS_SCREEN

inline val State.isOnKbaQuestionsScreen: Boolean
    get() = this == State.ON_KBA_QUESTIONS_SCREEN

inline val State.isOnKycCaptureScreen: Boolean
    get() = this == State.ON_KYC_CAPTURE_DOCUMENT_SCREEN

inline val State.isOnKycStartScreen: Boolean
    get() = this == State.ON_KYC_START_SCREEN

/**
 * The upload check is satisfied by ON_DL_SIDE_SELECTION_SCREEN, so callers asking about the upload
 * screen get true while the side-selection state is current.
 */
inline val State.isOnKycUploadDlScreen: Boolean
    get() = this == State.ON_DL_SIDE_SELECTION_SCREEN

inline val State.isOnLiveChatScreen: Boolean
    get() = this == State.ON_LIVE_CHAT_SCREEN

inline val State.isOnManualAddressScreen: Boolean
    get() = this == State.ON_MANUAL_ADDRESS_SCREEN

inline val State.isOnMobileNumberScreen: Boolean
    get() = this == State.ON_MOBILE_NUMBER_SCREEN

inline val State.isOnNameScreen: Boolean
    get() = this == State.ON_NAME_SCREEN

inline val State.isOnOTPScreen: Boolean
    get() = this == State.ON_OTP_SCREEN

inline val State.isOnReviewInformationScreen: Boolean
    get() = this == State.ON_REVIEW_INFORMATION_SCREEN

inline val State.isSSNScreen: Boolean
    get() = isOnSsnScreen

inline val State.isOnSsnScreen: Boolean
    get() = this == State.ON_SSN_SCREEN

inline val State.isOnTermsAndConditionsScreen: Boolean
    get() = this == State.ON_TERMS_AND_CONDITIONS_SCREEN

/**
 * Matches ON_RECOVERY_TRANSITION_SCREEN only, and isTransitionScreen at the end of the file
 * forwards here.
 */
inline val State.isOnTransitionScreen: Boolean
    get() = this == State.ON_RECOVERY_TRANSITION_SCREEN

inline val State.isReviewInformationScreen: Boolean
    get() = isOnReviewInformationScreen

/**
 * Groups the seven capture, review, ready and result states of a document scan, so callers can
 * treat the whole scan sequence as one screen. A state added to that sequence must also be listed
 * here, or this property returns false for it.
 */
inline val State.isScanScreen: Boolean
    get() = this == State.CAPTURING_FRONT_SCAN
            || this == State.CAPTURING_BACK_SCAN
            || this == State.REVIEWING_FRONT_SCAN
            || this == State.REVIEWING_BACK_SCAN
            || this == State.READY_FOR_SCANNING
            || this == State.SCANNING_SUCCESS
            || this == State.SCANNING_FAILED

/**
 * These SHOW_… properties each compare against their own SHOW_… constant rather than the ON_…
 * constant used by the property with the similar name.
 */
inline val State.isShowAddressScreen: Boolean
    get() = this == State.SHOW_ADDRESS_SCREEN

inline val State.isShowCapturingAddressProofScreen: Boolean
    get() = this == State.SHOW_CAPTURING_UTILITY_BILL

inline val State.isShowCapturingSSNScreen: Boolean
    get() = this == State.SHOW_CAPTURING_SSN

inline val State.isShowCapturingScanScreen: Boolean
    get() = this == State.SHOW_CAPTURING_SCAN

inline val State.isShowMobileNumberScreen: Boolean
    get() =  this == State.SHOW_MOBILE_NUMBER_SCREEN

inline val State.isShowOTPScreen: Boolean
    get() = this == State.SHOW_OTP_SCREEN

inline val State.isTermsAndConditionsScreen: Boolean
    get() = isOnTermsAndConditionsScreen

inline val State.isTransitionScreen: Boolean
    get() = isOnTransitionScreen
