/*
 * Groups the Android drawable resource ids used by the scanning screens. Twelve ids are required
 * Ints, while the seven review sheet background and button ids and the user information ids may be
 * null.
 */
package app.scan.config

/**
 * Every field is var, so any holder can swap an id after construction.
 */
data class Icons(
    var cameraAnalysisTextBackgroundResId: Int,
    var cameraCaptureIconInnerResId: Int,
    var cameraFlashIconOnResId:Int,
    var cameraFlashIconOffResId: Int,
    var cameraFlashIconAutoResId: Int,
    var permissionDenySettingsButtonBgResId:Int,
    var permissionDenyJoinButtonBgResId: Int,
    var reviewSheetRetakeIconResId: Int,
    var reviewSheetConfirmIconResId: Int,
    var verifyErrorIconResId:  Int,
    var reviewSheetBackgroundDrawableResId : Int?,
    var reviewSheetPrimaryBtnBgDrawableResId: Int?,
    var reviewSheetSecondaryBtnBgDrawableResId : Int?,
    var verificationScanAgainButtonBgResId: Int,
    var verificationJoinManuallyButtonBgResId: Int,
    var userInformationEditTextDrawableResId : Int?,
    var userInformationBtnBgDrawableResId : Int?,
    var userInformationEditTextErrorDrawableResId: Int?,
    var userInformationScanAgainBtnBgDrawableResId : Int?,

)
