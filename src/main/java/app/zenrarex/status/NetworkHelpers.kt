/*
 * Holds stateless helpers for network parsing. Two of them look up enum entries by their raw
 * value, one maps contact strings to preference types to find an index, and two build failure
 * results. mergeSetCookieHeaders flattens OkHttp headers into a one-value-per-name map of the kind
 * buildFailureResponse turns into per-name lists.
 */
package app.zenrarex.status

import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.whNetwork.errors.WHErrorTypes
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionFilter
import com.pritebex.ballysports.registration.domain.models.ContactPreferenceSwitcherWithSelectAllType
import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent
import api.ApiResult as Response
import okhttp3.Headers
import java.util.Locale

object NetworkHelpers {
    /**
     * Returns the first entry whose rawValue equals the input, or null when none does.
     */
    internal fun findZenrarexProStatusEvent(value: String?): ZenrarexProStatusEvent? {
        return ZenrarexProStatusEvent.entries.find { it.rawValue == value }
    }
    internal fun findPromotionFilter(value: String?): PromotionFilter? {
        return PromotionFilter.entries.find { it.rawValue == value }
    }

    // Unknown contact values fall back to EMAIL; returns -1 when nothing matches.
    internal fun indexOfContactType(
        registrationRequest: String,
        contacts: List<String>,
    ): Int {
        // Example: contacts [unknown, unknown] with registrationRequest equal to EMAIL's apiValue
        // gives 0, because both unknown contacts become EMAIL and the first one matches.
        return contacts
            .map { contact ->
                ContactPreferenceSwitcherWithSelectAllType.values().find { it.apiValue == contact }
                    ?: ContactPreferenceSwitcherWithSelectAllType.EMAIL
            }
            .indexOfFirst { it.apiValue == registrationRequest }
    }
    /**
     * Pairs the caught exception with the status code of the raw HTTP response and marks the
     * result as an API call failure.
     */
    internal fun buildFailureResponse(
        response: retrofit2.Response<*>,
        map: LinkedHashMap<String, String>,
        e: Exception,
    ) = Response(
        ApiResponse.Exception(e),
        response.raw().code,
        // One header value per name here (Set-Cookie already joined), as a one-element list.
        map.mapValues { (_, value) -> listOf(value) },
        WHErrorTypes.API_CALL_FAILURE,
    )

    // Repeated Set-Cookie headers are joined under a single lowercase key.
    internal fun mergeSetCookieHeaders(headers: Headers): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()

        for ((name, value) in headers) {
            // Set-Cookie values from headers a=1 and b=2 end up as "a=1; b=2" under the lowercased
            // key, while other header names keep their case and a repeated name keeps only its
            // last value.
            if (name.equals("set-cookie", ignoreCase = true)) {
                val key = name.lowercase(Locale.getDefault())
                val previous = map[key]
                // An earlier empty value is replaced rather than joined, so no leading separator
                // appears.
                if (!previous.isNullOrEmpty()) {
                    map[key] = "$previous; $value"
                } else {
                    map[key] = value
                }
            } else {
                map[name] = value
            }
        }
        return map
    }
}
