/*
 * Exposes the configured font sizes as top-level read-only properties. Each one has a custom
 * getter and no backing field, so every read goes through boUiConfig.boFont.boElevateFontSize
 * again and reflects whatever object it holds at that moment.
 */
package com.ralvonex.elevatesdk.config

val boElevateFontSize get() = boUiConfig.boFont.boElevateFontSize

val elevateHeaderTitleFontSize get() = boElevateFontSize.elevateHeaderTitleFontSize
val elevateHeaderSubTitleFontSize get() = boElevateFontSize.elevateHeaderSubTitleFontSize
val elevateEditTextTitleFontSize get() = boElevateFontSize.elevateEditTextTitleFontSize
val elevateEditTextTitleOptionalFontSize get() = boElevateFontSize.elevateEditTextTitleOptionalFontSize
val elevateEditTextErrorTextFontSize get() = boElevateFontSize.elevateEditTextErrorTextFontSize
val elevateEditTextInputFontSize get() = boElevateFontSize.elevateEditTextInputFontSize
val elevatePrimaryButtonFontSize get() = boElevateFontSize.elevatePrimaryButtonFontSize
val elevateLoginButtonFontSize get() = boElevateFontSize.elevateLoginButtonFontSize
val elevateStepperTextFontSize get() = boElevateFontSize.elevateStepperTextFontSize
