/*
 * Holds the font resource ids that the SDK's text styles use, as mutable fields of one data class
 * whose constructor defaults give the base look. Some defaults are copied from earlier parameters.
 * setBrandIdFontTypeConfig overwrites the fields in place for brand ids 151 and 163. The top-level
 * getters in ElevateFontTypes.kt read these fields through boUiConfig.boFont.boElevateFontType on
 * every access, so a brand change shows through them only if it was applied to that same instance.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.R

/**
 * Each field is an Android font resource id (R.font), not a loaded typeface. Some defaults copy an
 * earlier parameter's value at construction, such as the tertiary header, primary and secondary
 * button, start-typing and continue-without-scan fonts. For example, passing
 * elevatePrimarySemiBoldFont = X to the constructor also makes elevateTertiaryHeaderTextFont and
 * elevateSecondaryBtnTextFont X. Assigning that field later does not update them, because each
 * holds its own Int.
 */
data class BOElevateFontType(
    var elevatePrimaryRegularFont: Int = R.font.elevate_sf_pro_text_regular,
    var elevatePrimaryMediumFont: Int = R.font.elevate_sf_pro_text_medium,
    var elevatePrimarySemiBoldFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevatePrimaryBoldFont: Int = R.font.elevate_sf_pro_text_bold,
    var elevateSecondaryTitleFont: Int = R.font.elevate_sf_pro_text_bold,
    var elevatePrimaryExtraBoldFont: Int = R.font.elevate_sf_pro_text_heavy,

    var elevateSecondaryRegularFont: Int = R.font.elevate_bally_thrill_rg,
    var elevateSecondaryMediumFont: Int = R.font.elevate_ballythrill_medium,
    var elevateSecondaryBoldFont: Int = R.font.elevate_bally_thrill_bd,
    var elevateSecondaryExtraBoldFont: Int = R.font.elevate_bally_thrill_cdxbd,
    var elevateLoaderTitleBoldFont: Int = R.font.elevate_ballythrill_cdbd,
    var elevateHeaderTitleFont: Int = R.font.elevate_bally_thrill_cdxbd,

    var elevateHeaderSubTitleFont: Int = R.font.elevate_sf_pro_text_regular,
    var elevateBonusHeaderTextFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevateTertiaryHeaderTextFont: Int =elevatePrimarySemiBoldFont,

    var elevateEditTextTitleFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevateEditTextTitleOptionalFont: Int = R.font.elevate_sf_pro_text_regular,
    var elevateEditTextTitleShowFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevateEditTextInputFont: Int = R.font.elevate_sf_pro_text_regular,
    var elevateEditTextErrorTextFont: Int = R.font.elevate_sf_pro_text_regular,

    var elevateLoginBtnTextFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevatePrimaryBtnTextFont: Int = elevateSecondaryBoldFont,
    var elevateSecondaryBtnTextFont: Int = elevatePrimarySemiBoldFont,
    var elevateStepperTextFont: Int = R.font.elevate_sf_pro_text_semibold,
    var elevateStartTypingTextFont: Int = elevatePrimaryBoldFont,
    var elevateContinueWithoutScanFont: Int = elevatePrimaryRegularFont,
) {
     // Applies the font set of a known brand id; other ids leave the fonts unchanged.
     fun setBrandIdFontTypeConfig(brandId: Int) {
         // Each of the two branches assigns all 26 fields, so the result for 151 or 163 does not
         // depend on constructor arguments or earlier calls. An unknown id passed after a brand
         // call keeps that brand's fonts and does not restore the defaults.
         when (brandId) {
             // Brand 151 keeps the primary fonts at their defaults. It moves the secondary family,
             // the edit-text titles and input, and the login and button texts to the outfit fonts.
             151 -> {
                 elevatePrimaryRegularFont = R.font.elevate_sf_pro_text_regular
                 elevatePrimaryMediumFont = R.font.elevate_sf_pro_text_medium
                 elevatePrimarySemiBoldFont = R.font.elevate_sf_pro_text_semibold
                 elevatePrimaryBoldFont = R.font.elevate_sf_pro_text_bold
                 elevatePrimaryExtraBoldFont = R.font.elevate_sf_pro_text_heavy

                 elevateSecondaryRegularFont = R.font.elevate_outfit_regular
                 elevateSecondaryMediumFont = R.font.elevate_outfit_medium
                 elevateSecondaryBoldFont = R.font.elevate_outfit_bold
                 elevateSecondaryTitleFont = R.font.elevate_outfit_bold
                 elevateSecondaryExtraBoldFont = R.font.elevate_outfit_extra_bold
                 elevateLoaderTitleBoldFont = R.font.elevate_outfit_bold
                 elevateHeaderTitleFont = R.font.elevate_outfit_extra_bold

                 // The header subtitle and tertiary header keep their default fonts here, while
                 // the bonus header goes from semibold to bold.
                 elevateHeaderSubTitleFont = R.font.elevate_sf_pro_text_regular
                 elevateBonusHeaderTextFont = R.font.elevate_sf_pro_text_bold
                 elevateTertiaryHeaderTextFont = R.font.elevate_sf_pro_text_semibold

                 elevateEditTextTitleFont = R.font.elevate_outfit_bold
                 elevateEditTextTitleOptionalFont = R.font.elevate_outfit_regular
                 elevateEditTextTitleShowFont = R.font.elevate_outfit_bold
                 elevateEditTextInputFont = R.font.elevate_outfit_regular
                 elevateEditTextErrorTextFont = R.font.elevate_sf_pro_text_regular
                 elevateLoginBtnTextFont = R.font.elevate_outfit_bold
                 elevatePrimaryBtnTextFont = R.font.elevate_outfit_bold

                 // Stepper and start-typing text become bold for this brand, while brand 163 sets
                 // them to regular.
                 elevateSecondaryBtnTextFont = R.font.elevate_outfit_bold
                 elevateStepperTextFont = R.font.elevate_sf_pro_text_bold
                 elevateStartTypingTextFont = R.font.elevate_sf_pro_text_bold
                 elevateContinueWithoutScanFont = R.font.elevate_sf_pro_text_regular

             }

             // Brand 163 matches 151 in its primary, secondary, header-title, login and button
             // fonts. It differs in the tertiary header, edit-text title, optional title, input,
             // stepper, start-typing and continue-without-scan fonts.
             163 -> {
                 elevatePrimaryRegularFont = R.font.elevate_sf_pro_text_regular
                 elevatePrimaryMediumFont = R.font.elevate_sf_pro_text_medium
                 elevatePrimarySemiBoldFont = R.font.elevate_sf_pro_text_semibold
                 elevatePrimaryBoldFont = R.font.elevate_sf_pro_text_bold
                 elevatePrimaryExtraBoldFont = R.font.elevate_sf_pro_text_heavy

                 elevateSecondaryRegularFont = R.font.elevate_outfit_regular
                 elevateSecondaryMediumFont = R.font.elevate_outfit_medium
                 elevateSecondaryBoldFont = R.font.elevate_outfit_bold
                 elevateSecondaryTitleFont = R.font.elevate_outfit_bold
                 elevateSecondaryExtraBoldFont = R.font.elevate_outfit_extra_bold
                 elevateLoaderTitleBoldFont = R.font.elevate_outfit_bold
                 elevateHeaderTitleFont = R.font.elevate_outfit_extra_bold

                 elevateHeaderSubTitleFont = R.font.elevate_sf_pro_text_regular
                 elevateBonusHeaderTextFont = R.font.elevate_sf_pro_text_bold
                 // Unlike brand 151, the tertiary header is bold rather than semibold.
                 elevateTertiaryHeaderTextFont = R.font.elevate_sf_pro_text_bold

                 // The edit-text title, optional title and input use the primary family here,
                 // while the show label keeps outfit bold as in brand 151.
                 elevateEditTextTitleFont = R.font.elevate_sf_pro_text_bold
                 elevateEditTextTitleOptionalFont = R.font.elevate_sf_pro_text_regular
                 elevateEditTextTitleShowFont = R.font.elevate_outfit_bold
                 elevateEditTextInputFont = R.font.elevate_sf_pro_text_regular
                 elevateEditTextErrorTextFont = R.font.elevate_sf_pro_text_regular
                 elevateLoginBtnTextFont = R.font.elevate_outfit_bold
                 elevatePrimaryBtnTextFont = R.font.elevate_outfit_bold

                 elevateSecondaryBtnTextFont = R.font.elevate_outfit_bold
                 // Stepper and start-typing text are regular here, and continue-without-scan
                 // switches to outfit bold, the reverse of brand 151's choices for these three.
                 elevateStepperTextFont = R.font.elevate_sf_pro_text_regular
                 elevateStartTypingTextFont = R.font.elevate_sf_pro_text_regular
                 elevateContinueWithoutScanFont = R.font.elevate_outfit_bold

             }
         }
    }

}
