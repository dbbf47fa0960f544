package util

import com.pritebex.ballysports.networking.model.RequestType

/** Request helpers of the auth repositories. */
object RequestUtils {
    /** The request's headers: [key] set to the request's method name (e.g. method: POST). */
    fun newParams(method: RequestType, key: String): LinkedHashMap<String, String> =
        linkedMapOf(key to method.name)
}
