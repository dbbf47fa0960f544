package request

/**
 * A request the API layer carries (ApiRequestCarrier, ApiRequestWrapper).
 */
interface ApiRequest
