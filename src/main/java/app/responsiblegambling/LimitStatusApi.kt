package app.responsiblegambling

/** The responsible-gambling endpoints (domain.LimitStatusApi) under the package the reminder imports. */
typealias LimitStatusApi = domain.LimitStatusApi
