package com.pritebex.ballysports.registration.presentation.view.confirmation

import com.pritebex.ballysports.navigation.enums.WebRoute

// Any clicked link opens the privacy policy page.
private class PrivacyPolicyUrlAction(private val onUrlClick: (String) -> Unit) : (String) -> Unit {
    /**
     * The clicked URL is ignored, so link text needs no matching URL.
     */
    override fun invoke(it: String) {
        onUrlClick(WebRoute.PRIVACY_POLICY.path)
    }
}
