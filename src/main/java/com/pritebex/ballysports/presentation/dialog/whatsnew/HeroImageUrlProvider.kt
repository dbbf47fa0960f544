/*
 * Supplies the config's hero image URL on each call, or null when unset.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import app.whatsnew.DomainWhatsNewConfig

internal class HeroImageUrlProvider(private val state: DomainWhatsNewConfig) :
    () -> String? {
    override fun invoke(): String? = state.heroImageUrl
}
