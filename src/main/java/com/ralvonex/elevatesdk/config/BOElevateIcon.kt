/*
 * Holds the drawable resource ids for the SDK's backgrounds, banners and status icons in one
 * mutable data class, with constructor defaults as the base look. setBrandIdIconConfig overwrites
 * some of the fields in place for brand ids 151 and 163. The getters in ElevateIcons.kt read the
 * current values through boUiConfig.boIcon on every access. The two branches do not assign the
 * same set of fields, so the result of a call can depend on what earlier calls left behind.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.R

/**
 * Several defaults share one drawable. The two unable-to-verify-account icons use the same image,
 * the info icon defaults to the validation error image, and the manual capture banner reuses the
 * second verify-identity image. Replacing one of a pair leaves its partner unchanged.
 */
data class BOElevateIcon(
    var elevateHeaderTitleIcon: Int = R.drawable.elevate_header_title_img,
    var elevateHeaderTitleIconCanada: Int = R.drawable.elevate_header_title_img_canada,
    var elevateSecondaryBackground: Int = R.drawable.elevate_kyc_start_background_gradient,
    var elevatePrimaryBackground: Int = R.drawable.elevate_background_img,
    var elevatePopUpHeaderIcon: Int = R.drawable.elevate_bally_icon,
    var elevateKycVerifyIdentityIcon: Int = R.drawable.elevate_unable_to_verfy_identity,
    var elevateKycVerifyIdentityTwoIcon: Int = R.drawable.elevate_unable_to_verfy_identity_two,
    var elevateUnableToVerifyAccountKycIcon: Int = R.drawable.elevate_unable_to_verfy_account,
    var elevateUnableToVerifyAccountChatIcon: Int = R.drawable.elevate_unable_to_verfy_account,
    var elevateCustomerServiceChatIcon: Int = R.drawable.elevate_customer_service,
    var elevateTransitionScreenBannerIcon: Int = R.drawable.transition_bg_icon,
    var elevateManualKycCaptureDocumentScreenBannerIcon: Int = R.drawable.elevate_unable_to_verfy_identity_two,
    var elevateLoginBtnBackground: Int = R.drawable.elevate_login_btn_background,
    var elevateSsnDescriptionLockIcon: Int = R.drawable.elevate_ssn_lock_img,
    var elevateValidationErrorIcon:Int = R.drawable.elevate_validation_error_icon,
    var elevateGreenTickIcon:Int = R.drawable.elevate_green_tick,
    var elevateInfoIcon:Int = R.drawable.elevate_validation_error_icon,
    var elevateFooterTermsAndConditionIcon: Int = R.drawable.ic_terms_description,
) {
    /**
     * Sets the brand-specific ID icons configuration based on the provided brandId.
     *
     * @param brandId The ID representing the brand for which the icons configuration is being set.
     */
    fun setBrandIdIconConfig(brandId: Int) {
        // 151: Monopoly brand, 163: Canadian Monopoly brand; other brands keep their icons
        when (brandId) {
            // Brand 151 sets 13 of the 18 fields. The Canada header, validation error, green tick,
            // info and footer terms icons keep whatever value they already had. So applying 151
            // after 163 still shows 163's versions of the last four.
            151 -> {
                elevateHeaderTitleIcon =
                    R.drawable.ic_monopoly_isolated_logo
                elevateSecondaryBackground =
                    R.drawable.monopoly_bg_image
                elevatePrimaryBackground =
                    R.drawable.monopoly_primary_bg_image
                elevatePopUpHeaderIcon =
                    R.drawable.ic_monopoly_isolated_logo
                elevateLoginBtnBackground =
                    R.drawable.elevate_monopoly_login_background
                elevateKycVerifyIdentityIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateKycVerifyIdentityTwoIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateUnableToVerifyAccountKycIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_bg_icon
                elevateCustomerServiceChatIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_acount_icon
                elevateUnableToVerifyAccountChatIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_acount_icon
                // The transition banner gets a separate verifying-details image for this brand,
                // while 163 reuses the unable-to-identify image there.
                elevateTransitionScreenBannerIcon =
                    R.drawable.elevate_monopoly_verifying_details_icon
                elevateManualKycCaptureDocumentScreenBannerIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateSsnDescriptionLockIcon =
                    R.drawable.elevate_monopoly_lock_icon
            }

            // Brand 163 assigns every field that 151 does, plus the validation error, info, green
            // tick and footer terms icons, 17 in all. Only elevateHeaderTitleIconCanada is left
            // untouched by both branches.
            163 -> {
                // One logo id serves as both the header title icon and the pop-up header icon, as
                // brand 151 also uses a single logo for both.
                val homeIconCanada = R.drawable.ic_can_monopoly_isolated_logo
                elevateHeaderTitleIcon = homeIconCanada
                elevateSecondaryBackground =
                    R.drawable.monopoly_bg_image
                elevatePrimaryBackground =
                    R.drawable.monopoly_primary_bg_image
                elevatePopUpHeaderIcon =
                    homeIconCanada
                elevateLoginBtnBackground =
                    R.drawable.elevate_monopoly_login_background
                elevateKycVerifyIdentityIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateKycVerifyIdentityTwoIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateUnableToVerifyAccountKycIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_bg_icon
                elevateCustomerServiceChatIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_acount_icon
                elevateUnableToVerifyAccountChatIcon =
                    R.drawable.elevate_monopoly_unable_to_verify_acount_icon
                elevateTransitionScreenBannerIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateManualKycCaptureDocumentScreenBannerIcon =
                    R.drawable.elevate_monopoly_unable_to_identify_icon
                elevateSsnDescriptionLockIcon =
                    R.drawable.elevate_monopoly_lock_icon
                // Validation errors and info messages share one info drawable for this brand, so
                // both states show the same icon.
                val infoIcon = R.drawable.elevate_info_icon
                elevateValidationErrorIcon =
                    infoIcon

                elevateInfoIcon =
                    infoIcon

                elevateGreenTickIcon =
                    R.drawable.elevate_green_tick_icon
                elevateFooterTermsAndConditionIcon =
                    R.drawable.elevate_can_monopoly_terms_and_condition_icon
            }
        }
    }
}
