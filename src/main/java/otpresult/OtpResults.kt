package otpresult

/** The error results of the one-time-password request. */
typealias ErrorResult = result3.ErrorResult
typealias MultipleErrorsResult = result3.MultipleErrorsResult
