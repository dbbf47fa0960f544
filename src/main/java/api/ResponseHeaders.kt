package api

/**
 * HTTP response headers by name, as ApiResult carries them.
 */
typealias ResponseHeaders = Map<String, List<String>>
