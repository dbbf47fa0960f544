/*
 * Declares two footer fetches: a footer from a URL, sent with optional jurisdiction, product and
 * brand headers, and the loyalty footer for a locale and content type.
 */
package Cf

import app.content.ContentType
import app.loyalty.model.LoyaltyResult as LoyaltyFooterResult
import app.locale3.AppLocale
import com.pritebex.ballysports.networking.model.config.FooterResponse

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/footer/FooterRepository.kt; declares the members its implementations provide.
 */
interface FooterSource {
    /**
     * Returns null when no footer comes back.
     */
    suspend fun fetchFooter( url: String, jurisdictionHeader: String?, productHeader: String?, brandHeader: String? ): FooterResponse?

    suspend fun fetchLoyaltyFooter(locale: AppLocale, contentType: ContentType): LoyaltyFooterResult
}
