package request

/** The parameters of a backend request (api.ApiRequest). */
typealias RequestParams = api.ApiRequest
