/*
 * Exposes each of the 18 icon and background fields of the configured BOElevateIcon as a top-level
 * property, one getter per field, so screens read the current drawable by role.
 */
package com.ralvonex.elevatesdk.config

/**
 * Icons come from boUiConfig.boIcon directly, not from boFont as the fonts do. Each getter
 * re-reads it on access, so changes that setBrandIdIconConfig makes to that instance appear on the
 * next read.
 */
val boElevateIcon get() = boUiConfig.boIcon

val elevatePrimaryBackground get() = boElevateIcon.elevatePrimaryBackground
val elevateSecondaryBackground get() = boElevateIcon.elevateSecondaryBackground
val elevateValidationErrorIcon get() = boElevateIcon.elevateValidationErrorIcon
val elevateTransitionScreenBannerIcon get() = boElevateIcon.elevateTransitionScreenBannerIcon
val elevateFooterTermsAndConditionIcon get() = boElevateIcon.elevateFooterTermsAndConditionIcon
val elevateCustomerServiceChatIcon get() = boElevateIcon.elevateCustomerServiceChatIcon
val elevateHeaderTitleIcon get() = boElevateIcon.elevateHeaderTitleIcon
val elevateHeaderTitleIconCanada get() = boElevateIcon.elevateHeaderTitleIconCanada
val elevatePopUpHeaderIcon get() = boElevateIcon.elevatePopUpHeaderIcon
val elevateSsnDescriptionLockIcon get() = boElevateIcon.elevateSsnDescriptionLockIcon
val elevateKycVerifyIdentityIcon get() = boElevateIcon.elevateKycVerifyIdentityIcon
val elevateKycVerifyIdentityTwoIcon get() = boElevateIcon.elevateKycVerifyIdentityTwoIcon
val elevateGreenTickIcon get() = boElevateIcon.elevateGreenTickIcon
val elevateUnableToVerifyAccountKycIcon get() = boElevateIcon.elevateUnableToVerifyAccountKycIcon
val elevateUnableToVerifyAccountChatIcon get() = boElevateIcon.elevateUnableToVerifyAccountChatIcon
val elevateLoginBtnBackground get() = boElevateIcon.elevateLoginBtnBackground
val elevateInfoIcon get() = boElevateIcon.elevateInfoIcon
val elevateManualKycCaptureDocumentScreenBannerIcon get() = boElevateIcon.elevateManualKycCaptureDocumentScreenBannerIcon
