package com.ralvonex.elevatesdk.network.headers

/**
 * This file contains network request help constants
 */

// Platform name
internal const val HEADER_PLATFORM = "platform"

// SDK version
internal const val HEADER_SDK_VERSION = "sdkVersion"

// parentApp version
internal const val HEADER_PARENT_APP_VERSION = "parentAppVersion"
