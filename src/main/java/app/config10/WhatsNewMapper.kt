/*
 * Maps What's New buttons to domain buttons with a typed action, and prepares web URLs by pairing
 * the configured web base URL with a relative path.
 */
package app.config10

import app.whatsnew.DomainWhatsNewButton
import com.pritebex.ballysports.models.data.configuration.whatsnew.api.WhatsNewButton
import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import environment.BaseUrls
import utils.HashUtils

class WhatsNewMapper(
    private val baseUrls: BaseUrls
) {

    fun mapWhatsNewButton(button: WhatsNewButton): DomainWhatsNewButton {
        // Matching is exact and case-sensitive, so "Dismiss" or any other string maps to UNKNOWN.
        val action = mapOf(
            "dismiss" to WhatsNewActionType.DISMISS,
            "switch_to_native_sports" to WhatsNewActionType.SWITCH_TO_NATIVE_SPORTS
        )[button.action] ?: WhatsNewActionType.UNKNOWN
        return DomainWhatsNewButton(button.name, action)
    }

    /**
     * The base is given exactly one trailing slash and only one leading slash is removed from the
     * path. For example, base "abc" and path "/news" reach joinUrl as "abc/" and "news", while
     * "//news" still keeps one slash.
     */
    fun resolveUrl(path: String): String {
        var baseUrl = baseUrls.web
        if (!baseUrl.endsWith("/"))
            baseUrl += "/"
        var relativePath = path
        if (path.startsWith("/"))
            relativePath = path.substring(1)
        return HashUtils.joinUrl(baseUrl, relativePath)
    }
}
