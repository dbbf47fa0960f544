/*
 * Carries only a banner image URL, which may be null.
 */
package app.casino.presentation

data class PresentationImageBannerViewConfig(val bannerUrl: String?) : PresentationConfig()
