package com.ralvonex.elevatesdk.config

/**
 * returns Elevate color brand configuration
 *
 * @return [BOElevateColor]
 */
val boElevateColor: BOElevateColor get() = boUiConfig.boColor

/**
 * elevate primary color
 */
val elevatePrimaryColor: Int get() = boElevateColor.elevatePrimaryColor

/**
 * elevate secondary text color
 */
val elevateSecondaryTextColor: Int get() = boElevateColor.elevateSecondaryTextColor

/**
 * elevate divider color
 */
val elevateDividerColor: Int get() = boElevateColor.elevateDividerColor

/**
 * elevate edit text hint color
 */
val elevateEditTextHintColor: Int get() = boElevateColor.elevateEditTextHintColor

/**
 * elevate edit text error color
 */
val elevateEditTextErrorColor: Int get() = boElevateColor.elevateEditTextErrorColor

/**
 * elevate edit text border color
 */
val elevateEditTextBorderColor: Int get() = boElevateColor.elevateEditTextBorderColor

/**
 * elevate edit text title color
 */
val elevateEditTextTitleColor: Int get() = boElevateColor.elevateEditTextTitleColor

/**
 * elevate edit text text color
 */
val elevateEditTextTextColor: Int get() = boElevateColor.elevateEditTextTextColor

/**
 * elevate edit text title optional color
 */
val elevateEditTextTitleOptionalColor: Int get() = boElevateColor.elevateEditTextTitleOptionalColor

/**
 * elevate edit text info text color
 */
val elevateEditTextInfoTextColor: Int get() = boElevateColor.elevateEditTextInfoTextColor

/**
 * elevate edit text secondary text color
 */
val elevateEditTextSecondaryTextColor: Int get() = boElevateColor.elevateEditTextSecondaryTextColor

/**
 * elevate edit text error border color
 */
val elevateEditTextErrorBorderColor: Int get() = boElevateColor.elevateEditTextErrorBorderColor

/**
 * elevate edit text unfocused border color
 */
val elevateEditTextUnfocusedBorderColor: Int get() = boElevateColor.elevateEditTextUnfocusedBorderColor

/**
 * elevate edit text error icon color
 */
val elevateEditTextErrorIconColor: Int get() = boElevateColor.elevateEditTextErrorIconColor

/**
 * elevate edit text show btn color
 */
val elevateEditTextShowBtnColor: Int get() = boElevateColor.elevateEditTextShowBtnColor

/**
 * elevate btn primary color
 */
val elevateBtnPrimaryColor: Int get() = boElevateColor.elevateBtnPrimaryColor

/**
 * elevate scan transparent bg
 */
val elevateScanTransparentBg: Int get() = boElevateColor.elevateScanTransparentBg

/**
 * elevate screen title color
 */
val elevateScreenTitleColor: Int get() = boElevateColor.elevateScreenTitleColor

/**
 * elevate screen sub title color
 */
val elevateScreenSubTitleColor: Int get() = boElevateColor.elevateScreenSubTitleColor

/**
 * elevate cross icon tint color
 */
val elevateCrossIconTintColor: Int get() = boElevateColor.elevateCrossIconTintColor

/**
 * elevate text primary color
 */
val elevateTextPrimaryColor: Int get() = boElevateColor.elevateTextPrimaryColor

/**
 * elevate button primary color
 */
val elevateButtonPrimaryColor: Int get() = boElevateColor.elevateButtonPrimaryColor

/**
 * elevate button secondary color
 */
val elevateButtonSecondaryColor: Int get() = boElevateColor.elevateButtonSecondaryColor

/**
 * elevate button login text color
 */
val elevateButtonLoginTextColor: Int get() = boElevateColor.elevateButtonLoginTextColor

/**
 * elevate button primary text color
 */
val elevateButtonPrimaryTextColor: Int get() = boElevateColor.elevateButtonPrimaryTextColor

/**
 * elevate button primary loader color
 */
val elevateButtonPrimaryLoaderColor: Int get() = boElevateColor.elevateButtonPrimaryLoaderColor

/**
 * elevate scan information background color
 */
val elevateScanInfoBackgroundColor: Int get() = boElevateColor.elevateScanInfoBackgroundColor

/**
 * elevate scan information text color
 */
val elevateScanInfoTextColor: Int get() = boElevateColor.elevateScanInfoTextColor

/**
 * elevate scan information lock icon color
 */
val elevateScanInfoLockIconColor: Int get() = boElevateColor.elevateScanInfoLockIconColor

/**
 * elevate info icon tint color
 */
val elevateInfoIconTintColor: Int get() = boElevateColor.elevateInfoIconTintColor

/**
 * elevate address background color
 */
val elevateAddressBackgroundColor: Int get() = boElevateColor.elevateAddressBackgroundColor

/**
 * elevate text onprimary color
 */
val elevateTextOnPrimaryColor: Int get() = boElevateColor.elevateTextOnPrimaryColor

/**
 * elevate address home icon color
 */
val elevateAddressHomeIconColor: Int get() = boElevateColor.elevateAddressHomeIconColor

/**
 * elevate terms and condition icon tint color
 */
val elevateTermsAndConditionIconTintColor: Int get() = boElevateColor.elevateTermsAndConditionIconTintColor

/**
 * elevate terms and privacy text color
 */
val elevateTermsAndPrivacyTextColor: Int get() = boElevateColor.elevateTermsAndPrivacyTextColor

/**
 * elevate select your address text color
 */
val elevateSelectYourAddressTextColor: Int get() = boElevateColor.elevateSelectYourAddressTextColor

/**
 * elevate stepper text color
 */
val elevateStepperTextColor: Int get() = boElevateColor.elevateStepperTextColor

/**
 * elevate stepper filled color
 */
val elevateStepperFilledColor: Int get() = boElevateColor.elevateStepperFilledColor

/**
 * elevate stepper selected bg color
 */
val elevateStepperSelectedBgColor: Int get() = boElevateColor.elevateStepperSelectedBgColor

/**
 * elevate stepper unselected bg color
 */
val elevateStepperUnselectedBgColor: Int get() = boElevateColor.elevateStepperUnselectedBgColor

/**
 * elevate stepper default line color
 */
val elevateStepperDefaultLineColor: Int get() = boElevateColor.elevateStepperDefaultLineColor

/**
 * elevate start typing text color
 */
val elevateStartTypingTextColor: Int get() = boElevateColor.elevateStartTypingTextColor

/**
 * elevate otp text color
 */
val elevateOtpTextColor: Int get() = boElevateColor.elevateOtpTextColor

/**
 * elevate otp hint text color
 */
val elevateOtpHintTextColor: Int get() = boElevateColor.elevateOtpHintTextColor

/**
 * elevate otp footer text color
 */
val elevateOtpFooterTextColor: Int get() = boElevateColor.elevateOtpFooterTextColor

/**
 * elevate otp disable text color
 */
val elevateOtpDisableTextColor: Int get() = boElevateColor.elevateOtpDisableTextColor

/**
 * elevate mobile sign in btn color
 */
val elevateMobileSignInBtnColor: Int get() = boElevateColor.elevateMobileSignInBtnColor

/**
 * elevate check box color
 */
val elevateCheckBoxColor: Int get() = boElevateColor.elevateCheckBoxColor

/**
 * elevate ssn info bg color
 */
val elevateSsnInfoBgColor: Int get() = boElevateColor.elevateSsnInfoBgColor

/**
 * elevate ssn info text color
 */
val elevateSsnInfoTextColor: Int get() = boElevateColor.elevateSsnInfoTextColor

/**
 * elevate mobile screen section divider color
 */
val elevateMobileScreenSectionDividerColor: Int get() = boElevateColor.elevateMobileScreenSectionDividerColor

/**
 * elevate review section divider color
 */
val elevateReviewSectionDividerColor: Int get() = boElevateColor.elevateReviewSectionDividerColor

/**
 * elevate scan analysis bg color
 */
val elevateScanAnalysisBgColor: Int get() = boElevateColor.elevateScanAnalysisBgColor

/**
 * elevate scan analysis text color
 */
val elevateScanAnalysisTextColor: Int get() = boElevateColor.elevateScanAnalysisTextColor

/**
 * elevate validation success color
 */
val elevateValidationSuccessColor: Int get() = boElevateColor.elevateValidationSuccessColor

/**
 * elevate switch track checked color
 */
val elevateSwitchTrackCheckedColor: Int get() = boElevateColor.elevateSwitchTrackCheckedColor

/**
 * elevate switch thumb state checked color
 */
val elevateSwitchThumbStateCheckedColor: Int get() = boElevateColor.elevateSwitchThumbStateCheckedColor

/**
 * elevate switch thumb state un checked color
 */
val elevateSwitchThumbStateUnCheckedColor: Int get() = boElevateColor.elevateSwitchThumbStateUnCheckedColor

/**
 * elevate switch track un checked color
 */
val elevateSwitchTrackUnCheckedColor: Int get() = boElevateColor.elevateSwitchTrackUnCheckedColor
