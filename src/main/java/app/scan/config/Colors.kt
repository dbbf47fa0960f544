/*
 * Holds the color values, as strings, that style the scan flow's camera, permission-denied,
 * verification, review sheet and user-information screens.
 */
package app.scan.config

/**
 * Six colors must be given at construction: the five permission-deny colors and the join-manually
 * button text color. Every other field defaults to null. All fields are var, so callers can change
 * them after the object is built.
 */
data class Colors(
    var cameraTopBannerBgColor: String? = null,
    var cameraTopBannerTextColor: String? = null,
    var cameraAnalysisTextColor: String? = null,
    var permissionDenySettingsBtnTextColor: String,
    var permissionDenyJoinBtnTextColor: String,
    var permissionDenyTitleTextColor: String,
    var permissionDenyDescTextColor: String,
    var permissionDenyBackgroundColor: String,
    var verificationScreenBackgroundColor: String? = null,
    var verificationScreenProgressBarColor: String? = null,
    var verificationScreenLoadingTitleTextColor: String? = null,
    var verificationScreenLoadingDescriptionTextColor: String? = null,
    var verificationFailedTitleTextColor: String? = null,
    var verificationFailedDescriptionTextColor: String? = null,
    var verificationScreenScanAgainButtonTextColor: String? = null,
    var verificationScreenJoinManuallyButtonTextColor: String,
    var reviewBottomSheetRetakeTextColor: String? = null,
    var reviewBottomSheetConfirmTextColor: String? = null,
    var reviewBottomSheetTitleTextColor: String? = null,
    var userInformationTitleTextColor: String? = null,
    var userInformationParentLayoutBgColor: String? = null,
    var userInformationUpdateTextColor: String? = null,
    var userInformationLabelTextColor: String? = null,
    var userInformationEditTextColour: String? = null,
    var userInformationNonEditTextColour: String? = null,
    var userInformationHintEditTextColour: String? = null,
    var userInformationConfirmButtonColor: String? = null,
    var userInformationScanAgainButtonColor: String? = null,
)
