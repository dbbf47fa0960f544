/*
 * Holds one live stream record for a user and fixture: required ids, plus nullable connection
 * details such as auth token, protocol, stream URL and restrictions.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol

data class LiveStream(
    val typeName: String,
    val userId: String,
    val streamId: String,
    val fixtureId: String,
    val authToken: String?,
    val partnerId: String?,
    val clientIpAddress: String?,
    val audioLang: String?,
    val providerId: Int?,
    val status: Int?,
    val streamStatus: Int?,
    val validationUrl: String?,
    val timestamp: String?,
    val protocol: LiveStreamProtocol?,
    val streamUrl: String?,
    val restrictions: Restrictions?,
)
