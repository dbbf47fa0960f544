/*
 * Exposes the font resource ids of the configured BOElevateFontType as top-level properties, so
 * views can read a font by role without going through boUiConfig themselves.
 */
package com.ralvonex.elevatesdk.config

/**
 * Resolved on every read, with no cached copy. After setBrandIdFontTypeConfig runs on the instance
 * this returns, every getter below yields the brand fonts. If boUiConfig later supplies a
 * different instance, the getters follow that one instead.
 */
val boElevateFontType get() = boUiConfig.boFont.boElevateFontType

/**
 * This file has getters for 24 of the 26 font fields. elevatePrimaryExtraBoldFont and
 * elevateBonusHeaderTextFont can be read only through boElevateFontType.
 */
val elevatePrimaryRegularFont get() = boElevateFontType.elevatePrimaryRegularFont
val elevateSecondaryRegularFont get() = boElevateFontType.elevateSecondaryRegularFont
val elevatePrimarySemiBoldFont get() = boElevateFontType.elevatePrimarySemiBoldFont
val elevatePrimaryMediumFont get() = boElevateFontType.elevatePrimaryMediumFont
val elevateSecondaryMediumFont get() = boElevateFontType.elevateSecondaryMediumFont
val elevatePrimaryBoldFont get() = boElevateFontType.elevatePrimaryBoldFont
val elevateSecondaryBoldFont get() = boElevateFontType.elevateSecondaryBoldFont
val elevateSecondaryExtraBoldFont get() = boElevateFontType.elevateSecondaryExtraBoldFont
val elevateEditTextTitleFont get() = boElevateFontType.elevateEditTextTitleFont
val elevateEditTextInputFont get() = boElevateFontType.elevateEditTextInputFont
val elevateHeaderSubTitleFont get() = boElevateFontType.elevateHeaderSubTitleFont
val elevateEditTextErrorTextFont get() = boElevateFontType.elevateEditTextErrorTextFont
val elevateHeaderTitleFont get() = boElevateFontType.elevateHeaderTitleFont
val elevateStartTypingTextFont get() = boElevateFontType.elevateStartTypingTextFont
val elevateEditTextTitleShowFont get() = boElevateFontType.elevateEditTextTitleShowFont
val elevateEditTextTitleOptionalFont get() = boElevateFontType.elevateEditTextTitleOptionalFont
val elevatePrimaryBtnTextFont get() = boElevateFontType.elevatePrimaryBtnTextFont
val elevateSecondaryBtnTextFont get() = boElevateFontType.elevateSecondaryBtnTextFont
val elevateTertiaryHeaderTextFont get() = boElevateFontType.elevateTertiaryHeaderTextFont
val elevateContinueWithoutScanFont get() = boElevateFontType.elevateContinueWithoutScanFont
val elevateStepperTextFont get() = boElevateFontType.elevateStepperTextFont
val elevateSecondaryTitleFont get() = boElevateFontType.elevateSecondaryTitleFont
val elevateLoginBtnTextFont get() = boElevateFontType.elevateLoginBtnTextFont
val elevateLoaderTitleBoldFont get() = boElevateFontType.elevateLoaderTitleBoldFont
