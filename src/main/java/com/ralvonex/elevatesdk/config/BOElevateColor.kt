/*
 * Holds the Android colour resource ids that style the SDK's screens. The constructor supplies SDK
 * defaults, and two methods replace them afterwards. setBrandIdColorConfig overwrites a fixed set
 * of fields for brand id 163 or 151, and setCustomUiCommonColors spreads a few caller-supplied
 * colours across related fields. Both methods change this instance in place and assign only the
 * fields they list, so for any field both touch, the later call wins. The top-level getters in
 * ElevateColors.kt read boUiConfig.boColor on every access, so a change made here shows up on the
 * next read of that instance.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.R

/**
 * Every property is an Int colour resource id, not a packed colour value. A default that names
 * another property, such as elevateOtpTextColor = elevateTextPrimaryColor, is evaluated once at
 * construction from the value passed for that earlier parameter. Assigning the source field later
 * does not update it. For example, constructing with elevateTextPrimaryColor = X makes
 * elevateOtpTextColor, elevateSelectYourAddressTextColor and elevateTermsAndConditionIconTintColor
 * X as well. Those three stay X after elevateTextPrimaryColor is reassigned.
 */
data class BOElevateColor(
    var elevatePrimaryColor: Int = R.color.elevate_primary_color,
    var elevateTextPrimaryColor: Int = R.color.elevate_text_primary_color,
    var elevateTextOnPrimaryColor: Int = R.color.elevate_text_on_primary_color,
    var elevateTermsAndPrivacyTextColor: Int = R.color.elevate_terms_and_privacy_text_color,
    var elevateScanInfoBackgroundColor: Int = R.color.elevate_scan_info_bg_color,
    var elevateScanInfoTextColor: Int = R.color.elevate_scan_info_text_color,
    var elevateScanAnalysisTextColor: Int = R.color.elevate_scan_info_text_color,
    var elevateScanTransparentBg: Int = R.color.elevate_scan_transparent_bg_color,
    var elevateScanInfoLockIconColor: Int = R.color.elevate_scan_info_lock_icon_color,
    var elevateReviewSectionDividerColor: Int = R.color.elevate_section_divider_color,
    var elevateMobileScreenSectionDividerColor: Int = R.color.elevate_mobile_screen_section_divider_color,
    var elevateMobileSignInBtnColor: Int = R.color.elevate_sign_in_btn_color,
    var elevateSsnInfoTextColor: Int = R.color.elevate_ssn_info_text_color,
    var elevateSsnInfoBgColor: Int = R.color.elevate_ssn_info_bg_color,
    var elevateBtnPrimaryColor: Int = R.color.elevate_button_primary_color,
    var elevateButtonPrimaryColor: Int = R.color.elevate_button_primary_color,
    var elevateButtonSecondaryColor: Int = R.color.elevate_button_secondary_color,
    var elevateButtonPrimaryTextColor: Int = R.color.elevate_button_primary_text_color,
    var elevateButtonPrimaryLoaderColor: Int = R.color.elevate_button_primary_loader_color,
    var elevateButtonLoginTextColor: Int = R.color.elevate_login_btn_text_color,
    var elevateEditTextTitleColor: Int = R.color.elevate_edittext_title_color,
    var elevateEditTextShowBtnColor: Int = R.color.elevate_edittext_btn_show_color,
    var elevateEditTextTextColor: Int = R.color.elevate_edittext_text_color,
    var elevateEditTextSecondaryTextColor: Int = R.color.elevate_edittext_secondary_text_color,
    var elevateEditTextHintColor: Int = R.color.elevate_edittext_text_hint_color,
    var elevateEditTextErrorColor: Int = R.color.elevate_edittext_error_text_color,
    var elevateEditTextBorderColor: Int = R.color.elevate_edittext_border_color,
    var elevateEditTextUnfocusedBorderColor: Int = R.color.elevate_edittext_unfocused_border_color,
    var elevateEditTextErrorBorderColor: Int = R.color.elevate_edittext_error_border_color,
    var elevateEditTextErrorIconColor: Int = R.color.elevate_edittext_error_icon_color,
    var elevateEditTextInfoTextColor: Int = R.color.elevate_edittext_secondary_text_color,
    var elevateOtpTextColor: Int = elevateTextPrimaryColor,
    var elevateOtpHintTextColor: Int = R.color.elevate_otp_hint_text_color,
    var elevateOtpDisableTextColor: Int = R.color.elevate_otp_disable_text_color,
    var elevateOtpFooterTextColor: Int = R.color.elevate_otp_footer_text_color,
    var elevateStepperTextColor: Int = R.color.elevate_stepper_text_color,
    var elevateStepperFilledColor: Int = R.color.elevate_stepper_filled_color,
    var elevateStepperSelectedBgColor: Int = R.color.elevate_stepper_selected_bg_color,
    var elevateStepperUnselectedBgColor: Int = R.color.elevate_stepper_unselected_bg_color,
    var elevateStepperDefaultLineColor: Int = R.color.elevate_stepper_default_line_color,
    var elevateScreenTitleColor: Int = R.color.elevate_screen_title_color,
    var elevateScreenSubTitleColor: Int = R.color.elevate_screen_sub_title_color,
    var elevateCrossIconTintColor: Int = R.color.elevate_edittext_text_hint_color,
    var elevateInfoIconTintColor: Int = R.color.elevate_text_primary_color,
    var elevateScanAnalysisBgColor: Int = R.color.elevate_scan_info_bg_color,
    var elevateSwitchTrackUnCheckedColor: Int = R.color.onboarding_white,
    var elevateSwitchTrackCheckedColor: Int = R.color.onboarding_purple,
    var elevateSwitchThumbStateCheckedColor: Int = R.color.onboarding_white,
    var elevateSwitchThumbStateUnCheckedColor: Int = R.color.onboarding_white,
    var elevateDividerColor: Int = elevateReviewSectionDividerColor,
    var elevateAddressHomeIconColor: Int = elevateEditTextHintColor,
    var elevateAddressBackgroundColor: Int = R.color.elevate_deposit_text_background_color,
    var elevateSelectYourAddressTextColor: Int = elevateTextPrimaryColor,
    var elevateSecondaryTextColor: Int = elevateEditTextSecondaryTextColor,
    var elevateStartTypingTextColor: Int = elevateEditTextHintColor,
    var elevateEditTextTitleOptionalColor: Int = R.color.elevate_edittext_title_color,
    var elevateCheckBoxColor: Int = R.color.elevate_text_primary_color,
    var elevateTermsAndConditionIconTintColor: Int = elevateTextPrimaryColor,
    var elevateValidationSuccessColor: Int = R.color.elevate_edittext_secondary_text_valid_color,

    ) {
    // Applies a brand's palette; any other brand id leaves the colours unchanged.
    fun setBrandIdColorConfig(brandId: Int) {
        // Each branch is a list of plain assignments. A field a branch does not name keeps
        // whatever value it already had, including a value from setCustomUiCommonColors or from an
        // earlier call with the other brand id. For example, calling with 163 and then 151 leaves
        // elevateCrossIconTintColor at the 163 value, because only the 163 branch assigns it.
        // Neither branch assigns elevateBtnPrimaryColor.
        when (brandId) {
            // In this branch several lines copy another field instead of naming a resource. Their
            // result depends on that field having been assigned earlier in the same branch.
            163 -> {
                elevateTermsAndPrivacyTextColor = R.color.elevate_monopoly_terms_and_privacy_text_color
                elevateScanInfoBackgroundColor = R.color.elevate_monopoly_scan_info_bg_color
                elevateScanInfoTextColor = R.color.elevate_monopoly_scan_info_text_color
                elevateScanAnalysisTextColor = R.color.elevate_monopoly_text_on_primary_color
                elevateScanTransparentBg = R.color.elevate_monopoly_scan_transparent_bg_color
                elevateScanInfoLockIconColor = R.color.elevate_monopoly_scan_info_lock_icon_color
                elevateScanAnalysisBgColor = R.color.elevate_can_monopoly_scan_placeholder_color
                elevateOtpTextColor = R.color.elevate_monopoly_text_primary_color
                elevateOtpHintTextColor = R.color.elevate_otp_hint_text_color
                elevateOtpDisableTextColor = R.color.elevate_monopoly_otp_disable_text_color
                elevateOtpFooterTextColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateReviewSectionDividerColor = R.color.elevate_monopoly_section_divider_color
                elevateMobileScreenSectionDividerColor = R.color.elevate_monopoly_mobile_screen_section_divider_color
                elevateMobileSignInBtnColor = R.color.elevate_monopoly_sign_in_btn_color
                // This runs after elevateScanInfoTextColor is set above, so the SSN text takes the
                // brand's scan-info text colour. If it ran before that assignment, it would copy
                // the previous value instead.
                elevateSsnInfoTextColor = elevateScanInfoTextColor
                // Likewise copies the scan-info background already set for this brand.
                elevateSsnInfoBgColor = elevateScanInfoBackgroundColor
                elevatePrimaryColor = R.color.elevate_monopoly_button_primary_color
                // The later copies into elevateEditTextInfoTextColor and
                // elevateSwitchTrackUnCheckedColor read this brand value because they come after
                // this line.
                elevateTextPrimaryColor = R.color.elevate_monopoly_text_primary_color
                elevateTextOnPrimaryColor = R.color.elevate_monopoly_text_on_primary_color
                elevateButtonPrimaryColor = R.color.elevate_monopoly_button_primary_color
                elevateButtonSecondaryColor = R.color.elevate_monopoly_button_secondary_color
                elevateButtonPrimaryTextColor = R.color.elevate_monopoly_button_primary_text_color
                elevateButtonPrimaryLoaderColor = R.color.elevate_monopoly_button_primary_loader_color
                elevateButtonLoginTextColor = R.color.elevate_monopoly_login_btn_text_color
                elevateEditTextTitleColor = R.color.elevate_monopoly_edittext_title_color
                elevateEditTextShowBtnColor = R.color.elevate_monopoly_edittext_btn_show_color
                elevateEditTextTextColor = R.color.elevate_monopoly_edittext_text_color
                elevateEditTextSecondaryTextColor = R.color.elevate_monopoly_edittext_secondary_text_color
                elevateEditTextHintColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateEditTextErrorColor = R.color.elevate_text_primary_color
                elevateEditTextBorderColor = R.color.elevate_monopoly_edittext_border_color
                elevateEditTextUnfocusedBorderColor = R.color.elevate_monopoly_edittext_unfocused_border_color
                elevateEditTextErrorBorderColor = R.color.elevate_monopoly_edittext_error_border_color
                // Copies the error border colour assigned on the line above, so the error icon and
                // border match.
                elevateEditTextErrorIconColor = elevateEditTextErrorBorderColor
                elevateEditTextInfoTextColor = elevateTextPrimaryColor
                elevateStepperTextColor = R.color.elevate_monopoly_stepper_text_color
                elevateStepperFilledColor = R.color.elevate_monopoly_stepper_filled_color
                elevateStepperSelectedBgColor = R.color.elevate_monopoly_stepper_selected_bg_color
                elevateStepperUnselectedBgColor = R.color.elevate_monopoly_stepper_unselected_bg_color
                // Takes the sign-in button colour set earlier in this branch.
                elevateStepperDefaultLineColor = elevateMobileSignInBtnColor
                elevateScreenTitleColor = R.color.elevate_monopoly_screen_title_color
                elevateScreenSubTitleColor = R.color.elevate_monopoly_screen_sub_title_color
                elevateCrossIconTintColor = R.color.elevate_monopoly_edittext_text_hint_color
                // The unchecked switch track follows the brand text primary colour assigned above.
                elevateSwitchTrackUnCheckedColor = elevateTextPrimaryColor
                elevateSwitchTrackCheckedColor = R.color.elevate_can_monopoly_switch_button_checked_color
                elevateSwitchThumbStateCheckedColor = R.color.onboarding_white
                // Copies the value assigned on the line above, so both thumb states end up
                // onboarding_white.
                elevateSwitchThumbStateUnCheckedColor = elevateSwitchThumbStateCheckedColor
                elevateInfoIconTintColor = R.color.elevate_can_monopoly_info_icon_color
                elevateDividerColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateAddressHomeIconColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateAddressBackgroundColor = R.color.elevate_transparent
                elevateSelectYourAddressTextColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateSecondaryTextColor = R.color.elevate_monopoly_button_primary_color
                elevateStartTypingTextColor = R.color.elevate_can_monopoly_otp_footer_text_color
                elevateEditTextTitleOptionalColor = R.color.elevate_monopoly_otp_hint_text_color
                elevateCheckBoxColor = R.color.elevate_monopoly_button_primary_color
                elevateTermsAndConditionIconTintColor = R.color.elevate_can_monopoly_info_icon_color
                elevateValidationSuccessColor = R.color.elevate_monopoly_text_primary_color
            }

            // Brand 151 sets elevateTextPrimaryColor first. As a result, the later copies into
            // edit-text info text, terms icon tint, OTP text, info icon tint, select-address text
            // and check box all take the brand's text primary colour.
            151 -> {
                elevateTextPrimaryColor = R.color.elevate_monopoly_text_primary_color
                elevateTermsAndPrivacyTextColor = R.color.elevate_monopoly_terms_and_privacy_text_color
                elevateReviewSectionDividerColor = R.color.elevate_monopoly_section_divider_color
                elevateMobileScreenSectionDividerColor = R.color.elevate_monopoly_mobile_screen_section_divider_color
                elevateMobileSignInBtnColor = R.color.elevate_monopoly_sign_in_btn_color
                elevatePrimaryColor = R.color.elevate_monopoly_primary_color
                elevateTextOnPrimaryColor = R.color.elevate_monopoly_text_on_primary_color
                elevateButtonPrimaryColor = R.color.elevate_monopoly_button_primary_color
                elevateButtonSecondaryColor = R.color.elevate_monopoly_button_secondary_color
                elevateButtonPrimaryTextColor = R.color.elevate_monopoly_button_primary_text_color
                elevateButtonPrimaryLoaderColor = R.color.elevate_monopoly_button_primary_loader_color
                elevateButtonLoginTextColor = R.color.elevate_monopoly_login_btn_text_color
                elevateEditTextTitleColor = R.color.elevate_monopoly_edittext_title_color
                elevateEditTextShowBtnColor = R.color.elevate_monopoly_edittext_btn_show_color
                elevateEditTextTextColor = R.color.elevate_monopoly_edittext_text_color
                elevateEditTextSecondaryTextColor = R.color.elevate_monopoly_edittext_secondary_text_color
                elevateEditTextHintColor = R.color.elevate_monopoly_edittext_text_hint_color
                elevateEditTextErrorColor = R.color.elevate_monopoly_edittext_error_text_color
                elevateEditTextBorderColor = R.color.elevate_monopoly_edittext_border_color
                elevateEditTextUnfocusedBorderColor = R.color.elevate_monopoly_edittext_unfocused_border_color
                elevateEditTextErrorBorderColor = R.color.elevate_monopoly_edittext_error_border_color
                elevateEditTextErrorIconColor = R.color.elevate_monopoly_edittext_error_icon_color
                elevateEditTextInfoTextColor = elevateTextPrimaryColor
                elevateStepperTextColor = R.color.elevate_monopoly_stepper_text_color
                elevateStepperFilledColor = R.color.elevate_monopoly_stepper_filled_color
                elevateStepperSelectedBgColor = R.color.elevate_monopoly_stepper_selected_bg_color
                elevateStepperUnselectedBgColor = R.color.elevate_monopoly_stepper_unselected_bg_color
                elevateStepperDefaultLineColor = R.color.elevate_monopoly_stepper_default_line_color
                elevateScreenTitleColor = R.color.elevate_monopoly_screen_title_color
                elevateScreenSubTitleColor = R.color.elevate_monopoly_screen_sub_title_color
                elevateSwitchTrackUnCheckedColor = R.color.onboarding_purple
                // Copies the value set just above, so under this brand the checked and unchecked
                // tracks are both onboarding_purple.
                elevateSwitchTrackCheckedColor = elevateSwitchTrackUnCheckedColor
                elevateSwitchThumbStateCheckedColor = R.color.onboarding_white
                elevateSwitchThumbStateUnCheckedColor = elevateSwitchThumbStateCheckedColor
                elevateTermsAndConditionIconTintColor = elevateTextPrimaryColor
                elevateValidationSuccessColor = R.color.elevate_edittext_secondary_text_valid_color
                elevateSsnInfoTextColor = R.color.elevate_monopoly_scan_info_text_color
                elevateSsnInfoBgColor = R.color.elevate_monopoly_scan_info_bg_color
                elevateOtpTextColor = elevateTextPrimaryColor
                elevateOtpHintTextColor = R.color.elevate_monopoly_otp_hint_text_color
                elevateOtpDisableTextColor = R.color.elevate_monopoly_otp_disable_text_color
                elevateOtpFooterTextColor = R.color.elevate_monopoly_otp_footer_text_color

                elevateScanInfoBackgroundColor = R.color.elevate_monopoly_scan_info_bg_color
                elevateScanInfoTextColor = R.color.elevate_monopoly_scan_info_text_color
                // Reads the scan-info text colour assigned on the line above, so analysis text and
                // scan-info text stay equal.
                elevateScanAnalysisTextColor = elevateScanInfoTextColor
                elevateScanTransparentBg = R.color.elevate_monopoly_scan_transparent_bg_color
                elevateScanInfoLockIconColor = R.color.elevate_monopoly_scan_info_lock_icon_color
                // Copies the scan-info background set earlier in this branch, not the constructor
                // default.
                elevateScanAnalysisBgColor = elevateScanInfoBackgroundColor
                elevateInfoIconTintColor = elevateTextPrimaryColor
                // These copies read the divider, hint, secondary-text and title fields already
                // overwritten above. They rebuild the same links the constructor defaults set up
                // between these fields, now with the brand's values. For example, the address home
                // icon and the start-typing text both end up equal to the brand's edit-text hint
                // colour.
                elevateDividerColor = elevateReviewSectionDividerColor
                elevateAddressHomeIconColor = elevateEditTextHintColor
                elevateAddressBackgroundColor = R.color.elevate_deposit_text_background_color
                elevateSelectYourAddressTextColor = elevateTextPrimaryColor
                elevateSecondaryTextColor = elevateEditTextSecondaryTextColor
                elevateStartTypingTextColor = elevateEditTextHintColor
                elevateEditTextTitleOptionalColor = elevateEditTextTitleColor
                elevateCheckBoxColor = elevateTextPrimaryColor
            }
        }
    }

    // Spreads thirteen colour arguments across related fields. For example, elevatePrimaryColor
    // fills the primary colour, both primary button fields, the secondary button and the show
    // button. Every parameter has a default resource id, so an omitted argument resets its fields
    // to the SDK default instead of keeping the current value. Calling with only
    // elevatePrimaryColor = X sets those five fields to X and returns every other field this
    // method assigns to its default. Fields it never assigns, such as the OTP text, switch and
    // address colours, keep their current values.
    fun setCustomUiCommonColors(
        elevatePrimaryColor: Int = R.color.elevate_primary_color,
        elevateTextPrimaryColor: Int = R.color.elevate_text_primary_color,
        elevateTextOnPrimaryColor: Int = R.color.elevate_text_on_primary_color,
        elevateOtpFooterTextColor: Int = R.color.elevate_otp_footer_text_color,
        elevateEditTextHintColor: Int = R.color.elevate_edittext_text_hint_color,
        elevateEditTextErrorColor: Int = R.color.elevate_edittext_error_text_color,
        elevateReviewSectionDividerColor: Int = R.color.elevate_section_divider_color,
        elevateMobileScreenSectionDividerColor: Int = R.color.elevate_mobile_screen_section_divider_color,
        elevateMobileSignInBtnColor: Int = R.color.elevate_sign_in_btn_color,
        elevateSsnInfoBgColor: Int = R.color.elevate_ssn_info_bg_color,
        elevateStepperFilledColor: Int = R.color.elevate_stepper_filled_color,
        elevateStepperUnselectedBgColor: Int = R.color.elevate_stepper_unselected_bg_color,
        elevateScanTransparentBg: Int = R.color.elevate_scan_transparent_bg_color,
    ) {
        // Parameters share names with the properties, so each target needs this.; a bare name
        // would refer to the read-only parameter. Every right-hand side is a parameter, never a
        // field, so the order of these assignments does not affect the result.
        this.elevatePrimaryColor = elevatePrimaryColor
        this.elevateBtnPrimaryColor = elevatePrimaryColor
        this.elevateButtonPrimaryColor = elevatePrimaryColor
        this.elevateButtonSecondaryColor = elevatePrimaryColor
        this.elevateEditTextShowBtnColor = elevatePrimaryColor
        this.elevateEditTextErrorBorderColor = elevateEditTextErrorColor
        this.elevateEditTextErrorIconColor = elevateEditTextErrorColor
        this.elevateEditTextTitleColor = elevateTextPrimaryColor
        this.elevateEditTextTextColor = elevateTextPrimaryColor
        this.elevateEditTextBorderColor = elevateTextPrimaryColor
        this.elevateButtonLoginTextColor = elevateTextPrimaryColor
        this.elevateScanInfoTextColor = elevateTextPrimaryColor
        this.elevateScanInfoLockIconColor = elevateTextPrimaryColor
        this.elevateTextPrimaryColor = elevateTextPrimaryColor
        this.elevateOtpFooterTextColor = elevateOtpFooterTextColor
        this.elevateEditTextErrorColor = elevateTextPrimaryColor
        this.elevateTextOnPrimaryColor = elevateTextOnPrimaryColor
        // The on-primary argument also covers the primary button text and loader, the screen
        // title, and the stepper text and selected background.
        this.elevateButtonPrimaryTextColor = elevateTextOnPrimaryColor
        this.elevateScreenTitleColor = elevateTextOnPrimaryColor
        this.elevateButtonPrimaryLoaderColor = elevateTextOnPrimaryColor
        this.elevateStepperTextColor = elevateTextOnPrimaryColor
        this.elevateStepperSelectedBgColor = elevateTextOnPrimaryColor
        // Both the OTP hint text and the disabled OTP text take the hint argument.
        this.elevateOtpHintTextColor = elevateEditTextHintColor
        this.elevateOtpDisableTextColor = elevateEditTextHintColor
        this.elevateReviewSectionDividerColor = elevateReviewSectionDividerColor
        this.elevateMobileScreenSectionDividerColor = elevateMobileScreenSectionDividerColor
        // The unfocused input border reuses the mobile-screen divider argument.
        this.elevateEditTextUnfocusedBorderColor = elevateMobileScreenSectionDividerColor
        this.elevateSsnInfoBgColor = elevateSsnInfoBgColor
        // One background argument colours both the SSN info box and the scan info box.
        this.elevateScanInfoBackgroundColor = elevateSsnInfoBgColor
        this.elevateMobileSignInBtnColor = elevateMobileSignInBtnColor
        // The terms and privacy text takes the sign-in button colour.
        this.elevateTermsAndPrivacyTextColor = elevateMobileSignInBtnColor
        // The OTP footer argument also drives the SSN info text and the edit-text secondary and
        // info text.
        this.elevateSsnInfoTextColor = elevateOtpFooterTextColor
        this.elevateEditTextSecondaryTextColor = elevateOtpFooterTextColor
        this.elevateEditTextInfoTextColor = elevateOtpFooterTextColor
        this.elevateEditTextHintColor = elevateEditTextHintColor
        this.elevateStepperUnselectedBgColor = elevateStepperUnselectedBgColor
        // The stepper default line takes the hint argument.
        this.elevateStepperDefaultLineColor = elevateEditTextHintColor
        this.elevateStepperFilledColor = elevateStepperFilledColor
        this.elevateScanTransparentBg = elevateScanTransparentBg
    }

}
