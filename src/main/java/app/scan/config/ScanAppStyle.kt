/*
 * Bundles colours, fonts and icons into one style value and supplies a built-in default theme for
 * the scanning flow. DEFAULT is built in the companion: colours come from a constructor call
 * followed by apply, and fonts and icons come from named arguments that do not follow declaration
 * order. Fonts and Icons hold var fields, so the shared DEFAULT can be changed in place by any
 * reader, and every later reader sees that change. copy() on ScanAppStyle copies only the three
 * references, not the objects behind them.
 */
package app.scan.config

import com.ralvonex.onboardingsdk.R

/**
 * The three properties are val, but equals and hashCode go through each part's own equals. A Fonts
 * or Icons changed after it was put in a set or used as a map key therefore changes the outcome of
 * those lookups.
 */
data class ScanAppStyle(
    val colors: Colors,
    val fonts: Fonts,
    val icons: Icons
) {
    /**
     * The companion is initialised on first use of the class, so DEFAULT is built a single time
     * and then shared.
     */
    companion object {
        /**
         * In these defaults, one bold button font path serves five fields: permission buttons,
         * review button, review title, verification buttons and user information buttons.
         * bg_settings_button backs four buttons and bg_verification_join_manually_btn backs three,
         * so replacing one of those shared resources restyles several screens at once. Changing a
         * single field's id or path affects only that field.
         */
        val DEFAULT = ScanAppStyle(
            colors = Colors(permissionDenySettingsBtnTextColor = "#FFFFFF", permissionDenyJoinBtnTextColor = "#FFFFFF", permissionDenyTitleTextColor = "#200833", permissionDenyDescTextColor = "#3E285F", permissionDenyBackgroundColor = "#FFFFFF", verificationScreenJoinManuallyButtonTextColor = "#200833").apply {
                // Colors are six-digit "#RRGGBB" strings, the required ones passed and all set
                // again through apply. "#200833" alone drives seven entries: the permission title, progress bar,
                // loading and failed titles, join-manually and retake text, and the scan-again
                // button. A theme change must update each of them.
                cameraTopBannerBgColor = "#857370"                                              // Camera Screen
                // Worked example: "#857370" splits into red 0x85 = 133, green 0x73 = 115 and blue
                // 0x70 = 112, which gives a muted banner behind the darker "#303034" text.
                cameraTopBannerTextColor = "#303034"
                cameraAnalysisTextColor = "#FFFFFF"
                // apply runs after the constructor, so this line and the next five overwrite the
                // constructor arguments of the same names. Editing only an argument in the
                // Colors(...) call leaves the value set here in force, so both places must change
                // together.
                permissionDenySettingsBtnTextColor = "#FFFFFF"                                  // Camera Permissions Screen
                permissionDenyJoinBtnTextColor = "#FFFFFF"
                permissionDenyTitleTextColor = "#200833"
                permissionDenyDescTextColor = "#3E285F"
                permissionDenyBackgroundColor = "#FFFFFF"
                // This is the same white as the permission background, so both full screens share
                // one backdrop colour.
                verificationScreenBackgroundColor = "#FFFFFF"                                   // Verification Screen
                verificationScreenProgressBarColor = "#200833"
                verificationScreenLoadingTitleTextColor = "#200833"
                verificationScreenLoadingDescriptionTextColor = "#3E285F"
                verificationFailedTitleTextColor = "#200833"
                verificationFailedDescriptionTextColor = "#3E285F"
                // The scan-again text is white on the bg_settings_button background set in icons,
                // while the join-manually text uses the dark "#200833" instead.
                verificationScreenScanAgainButtonTextColor = "#FFFFFF"
                verificationScreenJoinManuallyButtonTextColor = "#200833"
                reviewBottomSheetRetakeTextColor = "#200833"                                    // Review Bottom Sheet
                reviewBottomSheetConfirmTextColor = "#FFFFFF"
                // The near-black "#010101" differs from the "#200833" used for the other titles,
                // so the review sheet title does not follow that shared title colour.
                reviewBottomSheetTitleTextColor = "#010101"
                userInformationTitleTextColor = "#303034"                                       // User Information Screen
                userInformationParentLayoutBgColor = "#FFFFFF"
                userInformationUpdateTextColor = "#303034"
                // Labels and editable text share "#46464A", while the next two lines give
                // non-editable and hint text the lighter "#77767A".
                userInformationLabelTextColor = "#46464A"
                userInformationEditTextColour = "#46464A"
                userInformationNonEditTextColour = "#77767A"
                userInformationHintEditTextColour = "#77767A"
                // Confirm is white, unlike the "#200833" scan-again value on the next line, so the
                // two user information buttons differ in this colour.
                userInformationConfirmButtonColor = "#FFFFFF"
                userInformationScanAgainButtonColor = "#200833"
            },

            fonts = Fonts(
                cameraTopBannerFont = "font/ballythrill_medium.ttf",                            // Camera Screen
                cameraTopBannerTextSize = 16f,
                cameraAnalysisFont = "font/sf_pro_text_bold.ttf",
                cameraAnalysisTextSize = 14f,
                permissionDenyTitleFont = "font/ballythrill_cdbd.ttf",                          // Camera Permission Screen
                permissionDenyTitleTextSize = 22f,
                permissionDenyDescriptionFont = "font/sf_pro_text_regular.ttf",
                permissionDenyDescriptionTextSize = 15f,
                permissionDenyButtonsFont = "font/ballythrill_bd.ttf",
                permissionDenyButtonsFontSize = 16f,
                reviewButtonFont = "font/ballythrill_bd.ttf",                                   // Review Bottom Sheet
                reviewSheetTitleFont = "font/ballythrill_bd.ttf",
                reviewSheetTitleTextSize = 18f,
                reviewButtonTextSize = 16f,
                verificationButtonsFont = "font/ballythrill_bd.ttf",                            // Verification Screen
                verificationButtonTextSize = 16f,
                verificationLoadingTitleTextSize = 18f,
                verificationLoadingTitleFont = "font/sf_pro_text_bold.ttf",
                verificationLoadingDescriptionFont = "font/sf_pro_text_regular.ttf",
                verificationLoadingDescriptionTextSize = 16f,
                verificationFailedTextSize = 18f,
                verificationFailedDescriptionTextSize = 16f,
                verificationErrorTitleFont = "font/sf_pro_text_bold.ttf",
                verificationErrorDescriptionFont = "font/sf_pro_text_regular.ttf",
                userInformationTitleFont = "font/ballythrill_cdbd.ttf",                         // User Information Screen
                userInformationTitleTextSize = 28f,
                userInformationUpdateTextFont = "font/inter_medium.ttf",
                userInformationUpdateTextSize = 14f,
                userInformationLabelTextFont = "font/inter_medium.ttf",
                userInformationLabelTextSize = 14f,
                userInformationEditTextFont = "font/inter_medium.ttf",
                userInformationEditTextSize = 16f,
                userInformationButtonsFont = "font/ballythrill_bd.ttf",
                userInformationButtonTextSize = 16f
            ),
            icons = Icons(
                cameraAnalysisTextBackgroundResId = R.drawable.bg_camera_top_banner_text,      // Camera Screen
                cameraCaptureIconInnerResId = R.drawable.bg_button_camera_custom,
                cameraFlashIconOnResId = R.drawable.ic_flash_on,
                cameraFlashIconOffResId = R.drawable.ic_flash_off,
                cameraFlashIconAutoResId = R.drawable.ic_flash_auto,
                permissionDenySettingsButtonBgResId = R.drawable.bg_settings_button,           // Camera Permissions Screen
                permissionDenyJoinButtonBgResId = R.drawable.bg_join_button,
                reviewSheetRetakeIconResId = R.drawable.ic_retake,                             // Review Bottom Sheet
                reviewSheetConfirmIconResId = R.drawable.ic_check,
                verifyErrorIconResId = R.drawable.ic_group_1000005869,                         // Verification Screen
                verificationScanAgainButtonBgResId = R.drawable.bg_settings_button,
                verificationJoinManuallyButtonBgResId = R.drawable.bg_verification_join_manually_btn,
                reviewSheetBackgroundDrawableResId = R.drawable.bg_review_sheet,
                reviewSheetPrimaryBtnBgDrawableResId = R.drawable.bg_settings_button,
                reviewSheetSecondaryBtnBgDrawableResId = R.drawable.bg_verification_join_manually_btn,
                userInformationEditTextDrawableResId = R.drawable.background_edit_text,        // User Information Screen
                userInformationBtnBgDrawableResId = R.drawable.bg_settings_button,
                userInformationEditTextErrorDrawableResId = R.drawable.backgound_error_edit_text,
                userInformationScanAgainBtnBgDrawableResId = R.drawable.bg_verification_join_manually_btn,
            )
        )
    }
}
