/*
 * Describes one live stream with its player, provider, protocol and restriction details. Only
 * userId, streamId and fixtureId are required, and every other field is nullable, so code reading
 * an instance must handle any of those being null. SuccessWithStream wraps one of these as a
 * LiveStreamResult.
 */
package app.uistate

import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamPlayerStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProtocol
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderId
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProviderStatus

data class LiveStream(
    val userId: String, val streamId: String, val fixtureId: String,
    val authToken: String?, val partnerId: String?, val clientIpAddress: String?,
    val audioLang: String?, val providerId: DomainLiveStreamProviderId?,
    val status: DomainLiveStreamPlayerStatus?,
    val streamStatus: DomainLiveStreamProviderStatus?,
    val validationUrl: String?, val timestamp: String?,
    val protocol: DomainLiveStreamProtocol?, val streamUrl: String?,
    val restrictions: Restrictions?
) {
    /**
     * Prints every field in declaration order under the label DomainLiveStream; restrictions are
     * printed through their own toString, or as null.
     */
    override fun toString(): String =
        "DomainLiveStream(userId=$userId, streamId=$streamId, fixtureId=$fixtureId, authToken=$authToken" +
            ", partnerId=$partnerId, clientIpAddress=$clientIpAddress, audioLang=$audioLang, providerId=$providerId, status=" +
            "$status, streamStatus=$streamStatus, validationUrl=$validationUrl, timestamp=$timestamp, protocol=$protocol" +
            ", streamUrl=$streamUrl, restrictions=$restrictions)"
}
