/*
 * Lists flag keys, context attribute keys, defaults and allowed string values for the LaunchDarkly
 * feature flags. The top-level constants reach Java callers through the LaunchDarklyConstantsKt
 * class.
 */
@file:JvmName("LaunchDarklyConstantsKt")

package com.ralvonex.elevatesdk.managers.config.launchDarkly

// Flag Keys
// Values should exactly match LD Flag keys
const val LAUNCHDARKLY_MATCH_BONUS_MODE = "pritebex-elevate-match-bonus"  //bool
const val LAUNCHDARKLY_USE_DEVICE_LANGUAGE = "pritebex-elevate-use-device-language" //bool
/**
 * A string flag whose values are both, dl-scan or manual, with both as its default.
 */
const val LAUNCHDARKLY_REGISTER_USER_MODE = "pritebex-elevate-register-user-mode" //string
/**
 * A string flag with both as its default.
 */
const val LAUNCHDARKLY_SCAN_MODE = "pritebex-elevate-dl-scan-mode" //string
/**
 * A string flag; its values are both, autocapture or manual, and its default is autocapture.
 */
const val LAUNCHDARKLY_AUTOCAPTURE_MODE = "pritebex-elevate-autocapture-mode" //string
/**
 * This flag uses the same values as the autocapture flag, but its default is manual.
 */
const val LAUNCHDARKLY_KYC_AUTOCAPTURE_MODE = "pritebex-elevate-document-upload-autocapture-mode" //string

// Attribute Keys
const val LAUNCHDARKLY_ATTRIBUTE_BRAND_ID = "brand-id"
const val LAUNCHDARKLY_ATTRIBUTE_PRODUCT_TYPE = "product-type"
const val LAUNCHDARKLY_ATTRIBUTE_SITE_CODE = "site-code"
const val LAUNCHDARKLY_ATTRIBUTE_STATE = "jurisdiction"
const val LAUNCHDARKLY_ATTRIBUTE_PLATFORM = "platform"
const val LAUNCHDARKLY_ATTRIBUTE_APP_VERSION = "app-version"
/**
 * This is the only attribute key written in camelCase rather than with hyphens.
 */
const val LAUNCHDARKLY_DEVICE_MODEL= "deviceModel"

// Config Values
// Default Values
const val LAUNCHDARKLY_DEFAULT_MATCH_BONUS_MODE = true
const val LAUNCHDARKLY_DEFAULT_REGISTER_USER_MODE = "both"
const val LAUNCHDARKLY_DEFAULT_SCAN_MODE = "both"
const val LAUNCHDARKLY_DEFAULT_AUTOCAPTURE_MODE = "autocapture"
const val LAUNCHDARKLY_DEFAULT_KYC_AUTOCAPTURE_MODE = "manual"
const val LAUNCHDARKLY_USE_DEVICE_LANGUAGE_DEFAULT_MODE = true

// Register User Mode Values
const val LAUNCHDARKLY_DL_SCAN_REGISTER_USER_MODE = "dl-scan"
const val LAUNCHDARKLY_MANUAL_REGISTER_USER_MODE = "manual"


// AutoCapture Values
const val LAUNCHDARKLY_AUTOCAPTURE_BOTH_MODE = "both"
const val LAUNCHDARKLY_AUTOCAPTURE_AUTO_MODE = "autocapture"
const val LAUNCHDARKLY_AUTOCAPTURE_MANUAL_MODE = "manual"

// Platform
const val LAUNCHDARKLY_PLATFORM_ANDROID = "Android"
