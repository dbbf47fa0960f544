package utils

/** URL text helpers of the configuration and web-page URL builders. */
object HashUtils {
    /** base and path joined by exactly one "/" (base "https://a/" or "https://a", path "/b" or "b": "https://a/b"). */
    @JvmStatic
    fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

    /** joinUrl under the name some callers use. */
    @JvmStatic
    fun buildUrl(baseUrl: String, endpoint: String): String = joinUrl(baseUrl, endpoint)
}
