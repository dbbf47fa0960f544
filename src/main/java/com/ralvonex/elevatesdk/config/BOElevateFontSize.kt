/*
 * Holds Android dimension resource ids for the SDK's text sizes, with SDK defaults from
 * AppResources.dimen. setBrandIdFontSizeConfig overwrites all nine fields in place for brand id
 * 163 or 151 and leaves them untouched for any other id.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.AppResources

/**
 * Elevate font size model
 */
data class BOElevateFontSize(
    var elevatePrimaryButtonFontSize: Int = AppResources.dimen.elevate_btn_primary_text_size,
    var elevateHeaderTitleFontSize: Int = AppResources.dimen.elevate_header_title_text_size,
    var elevateHeaderSubTitleFontSize: Int = AppResources.dimen.elevate_header_sub_title_text_size,
    var elevateEditTextTitleFontSize: Int = AppResources.dimen.elevate_edittext_title_text_size,
    var elevateEditTextInputFontSize: Int = AppResources.dimen.elevate_edittext_text_size,
    var elevateEditTextErrorTextFontSize: Int = AppResources.dimen.elevate_edittext_error_text_size,
    var elevateStepperTextFontSize: Int = AppResources.dimen.elevate_stepper_text_size,
    var elevateLoginButtonFontSize: Int = AppResources.dimen.elevate_login_btn_text_size,
    var elevateEditTextTitleOptionalFontSize: Int = AppResources.dimen.elevate_edittext_title_text_size
) {

    /**
     * Set size of different brands
     *
     * @param brandId
     */
    fun setBrandIdFontSizeConfig(brandId: Int) {
        // Both brands assign the same eight monopoly dimensions. They differ only in the size for
        // optional field titles.
        if (brandId == 163) {
            elevatePrimaryButtonFontSize =
                AppResources.dimen.elevate_monopoly_btn_primary_text_size
            elevateEditTextTitleFontSize =
                AppResources.dimen.elevate_monopoly_edittext_title_text_size
            elevateEditTextInputFontSize =
                AppResources.dimen.elevate_monopoly_edittext_text_size
            elevateEditTextErrorTextFontSize =
                AppResources.dimen.elevate_monopoly_edittext_error_text_size
            elevateHeaderTitleFontSize =
                AppResources.dimen.elevate_monopoly_header_title_text_size
            elevateHeaderSubTitleFontSize =
                AppResources.dimen.elevate_monopoly_header_sub_title_text_size
            elevateStepperTextFontSize =
                AppResources.dimen.elevate_monopoly_stepper_text_size
            elevateLoginButtonFontSize =
                AppResources.dimen.elevate_monopoly_login_btn_text_size
            // For 163, the optional-title size copies the stepper size set just above, so it must
            // follow that assignment.
            elevateEditTextTitleOptionalFontSize = elevateStepperTextFontSize
        } else if (brandId == 151) {
            elevatePrimaryButtonFontSize =
                AppResources.dimen.elevate_monopoly_btn_primary_text_size
            elevateEditTextTitleFontSize =
                AppResources.dimen.elevate_monopoly_edittext_title_text_size
            elevateEditTextInputFontSize =
                AppResources.dimen.elevate_monopoly_edittext_text_size
            elevateEditTextErrorTextFontSize =
                AppResources.dimen.elevate_monopoly_edittext_error_text_size
            elevateHeaderTitleFontSize =
                AppResources.dimen.elevate_monopoly_header_title_text_size
            elevateHeaderSubTitleFontSize =
                AppResources.dimen.elevate_monopoly_header_sub_title_text_size
            elevateStepperTextFontSize =
                AppResources.dimen.elevate_monopoly_stepper_text_size
            elevateLoginButtonFontSize =
                AppResources.dimen.elevate_monopoly_login_btn_text_size
            // For 151, the optional-title size copies the edit-text title size assigned earlier in
            // this branch.
            elevateEditTextTitleOptionalFontSize = elevateEditTextTitleFontSize
        }
    }
}
