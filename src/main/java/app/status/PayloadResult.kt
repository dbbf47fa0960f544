package app.status

import com.pritebex.ballysports.webview.domain.models.AnalyticsPayload

/**
 * What a web mediator message's payload held (PayloadDeserializer): an analytics object, a string,
 * or UnknownStatus.
 */
abstract class PayloadResult

data class StringPayloadResult(val value: String?) : PayloadResult()

data class AnalyticsPayloadData(val analyticsPayload: AnalyticsPayload?) : PayloadResult()

typealias ObjectPayloadResult = AnalyticsPayloadData
