@file:JvmName("BOElevateVerbiageKt")

package com.ralvonex.elevatesdk.config

/**
 * This is read again on every access and never cached, so each getter below returns the verbiage
 * the UI config holds at that moment, including brand changes applied later.
 */
val boElevateVerbiage: BOElevateVerbiage
    get() = boUiConfig.boVerbiage

/**
 * Every value in this file is a string resource ID, not display text.
 */
val elevateMobileNumberScreenPrivacyPolicyText //Privacy Policy TEXT
: Int
    get() = boElevateVerbiage.elevateMobileNumberScreenPrivacyPolicyText



val elevateTermsAgreeText: Int //Terms Agree Verbiage
    get() = boElevateVerbiage.elevateTermsAgreeText



val elevateDuplicateAccountDescriptionText: Int //Duplicate Account Verbiage
    get() = boElevateVerbiage.elevateDuplicateAccountDescriptionText



val elevateRequireField: Int //Required Field Error Text
    get() = boElevateVerbiage.elevateRequireField



val elevateIndustryTitleErrorText: Int //Industry Title Text When Validation Fails
    get() = boElevateVerbiage.elevateIndustryTitleErrorText



val elevateJobTitleErrorText: Int //Job Title Text When Validation Fails
    get() = boElevateVerbiage.elevateJobTitleErrorText



val elevateIndustryTitleHint: Int //Industry Title Hint Text
    get() = boElevateVerbiage.elevateIndustryTitleHint



val elevateJobTitleHint: Int //Job Title Text Hint
    get() = boElevateVerbiage.elevateJobTitleHint



val elevateIndustryTitleText: Int //Industry Title Text
    get() = boElevateVerbiage.elevateIndustryTitleText



val elevateJobTitleText: Int //Job Title Text
    get() = boElevateVerbiage.elevateJobTitleText



val elevateEnterAddressManuallyText: Int //Enter Address Manually Text
    get() = boElevateVerbiage.elevateEnterAddressManuallyText



val elevateSelectYourAddressFromList: Int //Select Your Address From The List
    get() = boElevateVerbiage.elevateSelectYourAddressFromList



/**
 * The public names end in Text, while the backing fields are elevateAddressLine1 and
 * elevateAddressLine2.
 */
val elevateAddressLine1Text: Int //Address Line 1 Text
    get() = boElevateVerbiage.elevateAddressLine1



val elevateAddressLine2Text: Int //Address Line 2 Text
    get() = boElevateVerbiage.elevateAddressLine2



val elevateAddressFinderText: Int //Address Finder Text
    get() = boElevateVerbiage.elevateAddressFinderText



val elevateEditLabelText: Int //Edit Label Text
    get() = boElevateVerbiage.elevateEditLabelText



val elevateDobDateFormatText : Int //Dob Date Format Text
    get() = boElevateVerbiage.elevateDobDateFormatText
