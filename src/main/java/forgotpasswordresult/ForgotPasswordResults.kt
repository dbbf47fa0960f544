package forgotpasswordresult

/** The error results of the forgot-password request. */
typealias ErrorResult = app.result4.ErrorResult
typealias MultipleErrorsResult = app.result4.MultipleErrorsResult
