package limits

/** The responsible-gambling endpoints (domain.LimitStatusApi) under the package the limits manager imports. */
typealias LimitStatusApi = domain.LimitStatusApi
