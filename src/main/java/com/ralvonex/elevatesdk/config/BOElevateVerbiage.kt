/*
 * Holds the Android string resource IDs used for sign-up screen text, such as privacy policy,
 * terms, duplicate-account, industry and job title, address entry, edit label and date-of-birth
 * format. Each field starts with a default resource, and setBrandIdVerbiageConfig overwrites the
 * fields in place for a recognised brand ID. Callers read the resulting IDs from the same instance
 * afterward, so the text shown depends on the last brand call made on it.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.R

/**
 * As a data class, equality and copy cover all seventeen IDs. By default the industry and job
 * title error texts share the same required-field resource as elevateRequireField.
 */
data class BOElevateVerbiage(var elevateMobileNumberScreenPrivacyPolicyText: Int = R.string.elevate_text_privacy_policy_mobile_number_screen,
                             var elevateTermsAgreeText: Int = R.string.elevate_agree_terms,
                             var elevateDuplicateAccountDescriptionText: Int = R.string.elevate_duplicate_account_information,
                             var elevateRequireField: Int = R.string.elevate_required_field,
                             var elevateIndustryTitleErrorText: Int = R.string.elevate_required_field,
                             var elevateJobTitleErrorText: Int = R.string.elevate_required_field,
                             var elevateIndustryTitleHint: Int = R.string.elevate_industry_hint,
                             var elevateJobTitleHint: Int = R.string.elevate_job_title_hint,
                             var elevateIndustryTitleText: Int = R.string.elevate_industry_title,
                             var elevateJobTitleText: Int = R.string.elevate_job_title,
                             var elevateEnterAddressManuallyText: Int = R.string.elevate_enter_address_manually,
                             var elevateSelectYourAddressFromList: Int = R.string.elevate_select_your_address_from_the_list_below,
                             var elevateAddressLine1: Int = R.string.elevate_address_line_1,
                             var elevateAddressLine2: Int = R.string.elevate_address_line_2,
                             var elevateAddressFinderText: Int = R.string.elevate_address_finder,
                             var elevateEditLabelText: Int = R.string.elevate_edit,
                             var elevateDobDateFormatText: Int = R.string.elevate_date_format) {

    // Mutates this instance and returns nothing. A brand ID matching no branch changes no field,
    // so any values set by an earlier call stay in place rather than reverting to the constructor
    // defaults.
    fun setBrandIdVerbiageConfig(brandId: Int) {

        // The when has no else branch, so brand IDs other than 151 and 163 fall through silently.
        when (brandId) {

            // Monopoly brand
            151 -> {

                // Only the first three assignments here pick brand-specific resources. The other
                // fourteen restore the constructor defaults, so calling with 151 after 163 fully
                // replaces the 163 values.
                elevateMobileNumberScreenPrivacyPolicyText =  R.string.elevate_monopoly_text_privacy_policy_mobile_number_screen
                elevateTermsAgreeText = R.string.elevate_monopoly_agree_terms
                elevateDuplicateAccountDescriptionText = R.string.elevate_monopoly_duplicate_account_information
                elevateRequireField = R.string.elevate_required_field
                elevateIndustryTitleErrorText = R.string.elevate_required_field
                elevateJobTitleErrorText = R.string.elevate_required_field
                elevateIndustryTitleHint = R.string.elevate_industry_hint
                elevateJobTitleHint = R.string.elevate_job_title_hint
                elevateIndustryTitleText = R.string.elevate_industry_title
                elevateJobTitleText = R.string.elevate_job_title
                elevateEnterAddressManuallyText = R.string.elevate_enter_address_manually
                elevateSelectYourAddressFromList = R.string.elevate_select_your_address_from_the_list_below
                elevateAddressLine1 = R.string.elevate_address_line_1
                elevateAddressLine2 = R.string.elevate_address_line_2
                elevateAddressFinderText = R.string.elevate_address_finder
                elevateEditLabelText = R.string.elevate_edit
                elevateDobDateFormatText = R.string.elevate_date_format

            }

            // CAN Monopoly brand
            163 -> {

                // This branch does not assign elevateDuplicateAccountDescriptionText, so it keeps
                // its prior value. For example, calling 151 and then 163 leaves the 151
                // duplicate-account text in place.
                elevateMobileNumberScreenPrivacyPolicyText = R.string.elevate_can_monopoly_text_privacy_policy_mobile_number_screen
                elevateTermsAgreeText = R.string.elevate_can_monopoly_agree_terms
                // Unlike the defaults, the generic required-field error and the industry and job
                // title errors each get their own resource here.
                elevateRequireField = R.string.elevate_required_field_can_monopoly
                elevateIndustryTitleErrorText = R.string.elevate_industry_title_required_can_monopoly
                elevateJobTitleErrorText =  R.string.elevate_job_title_required_can_monopoly
                elevateIndustryTitleHint = R.string.elevate_industry_title_can_monopoly
                elevateJobTitleHint = R.string.elevate_job_title_can_monopoly
                // Industry title text stays on the default resource, while the job title text
                // switches to a brand-specific one.
                elevateIndustryTitleText = R.string.elevate_industry_title
                elevateJobTitleText = R.string.elevate_job_title_small_can_monopoly
                elevateEnterAddressManuallyText = R.string.elevate_enter_address_manually_can_monopoly
                elevateSelectYourAddressFromList = R.string.elevate_select_your_address_from_the_list_below_can_monopoly
                elevateAddressLine1 =  R.string.elevate_address_line_1_can_monopoly
                elevateAddressLine2 =  R.string.elevate_address_line_2_can_monopoly
                elevateAddressFinderText = R.string.elevate_address_finder_can_monopoly
                elevateEditLabelText =  R.string.elevate_edit_can_monopoly
                // Date-of-birth format text is also a resource ID, so the format string itself
                // comes from brand resources.
                elevateDobDateFormatText = R.string.elevate_date_format_can_monopoly
            }

        }
    }
}
