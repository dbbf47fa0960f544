package com.ralvonex.onboardingsdk

/**
 * The scan flow's entry object under the name the host app and the SDK screens use: it is ScanApp.
 */
typealias OnboardingFlow = ScanApp
