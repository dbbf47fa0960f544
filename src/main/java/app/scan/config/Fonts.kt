/*
 * Holds the typeface paths and text sizes for the camera, permission-denied, review sheet,
 * verification and user information screens as one mutable value. Almost every field is nullable,
 * yet none has a default, so a caller must pass all 34 arguments and use null where a value is
 * absent.
 */
package app.scan.config

/**
 * Only the three verification font fields are non-null Strings, so they are the only ones that can
 * never be null. In DEFAULT, every font value is a path under font/ ending in .ttf, and the sizes
 * are plain Floats.
 */
data class Fonts(
    var cameraTopBannerFont: String?,
    var cameraTopBannerTextSize: Float?,
    var cameraAnalysisFont: String?,
    var cameraAnalysisTextSize: Float?,
    var permissionDenyTitleTextSize: Float?,
    var permissionDenyDescriptionTextSize: Float?,
    var permissionDenyTitleFont: String?,
    var permissionDenyDescriptionFont: String?,
    var permissionDenyButtonsFont: String?,
    var permissionDenyButtonsFontSize: Float?,
    var reviewButtonFont: String?,
    var reviewSheetTitleFont: String?,
    var reviewSheetTitleTextSize: Float?,
    var reviewButtonTextSize: Float?,
    var verificationButtonTextSize: Float?,
    var verificationLoadingTitleTextSize:Float?,
    var verificationLoadingTitleFont: String?,
    var verificationLoadingDescriptionFont: String?,
    var verificationLoadingDescriptionTextSize:Float?,
    var verificationFailedTextSize:Float?,
    var verificationFailedDescriptionTextSize:Float?,
    var verificationErrorTitleFont:  String,
    var verificationErrorDescriptionFont: String,
    var verificationButtonsFont: String,
    var userInformationTitleFont : String?,
    var userInformationTitleTextSize:Float?,
    var userInformationUpdateTextSize:Float?,
    var userInformationUpdateTextFont: String?,
    var userInformationLabelTextFont :String?,
    var userInformationLabelTextSize:Float?,
    var userInformationEditTextFont : String?,
    var userInformationEditTextSize :Float?,
    var userInformationButtonsFont : String?,
    var userInformationButtonTextSize:Float?,

    )
