/*
 * Handles a selected URL: when WebRouteLookup.fromPath recognises it, runs onConfirm and navigates
 * there; unknown paths do nothing.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.navigation.enums.WebRouteLookup

class RouteSelectionHandler(
    private val onConfirm: () -> Unit,
    private val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        WebRouteLookup.fromPath(url)?.let {
            onConfirm()
            activity.navigateToWebRoute(it)
        }
    }
}
