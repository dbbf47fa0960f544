package otpnavigation

/** The login token a one-time code was sent for, and where it went (app.analytics.LoggedInData). */
typealias OtpNavigationData = app.analytics.LoggedInData
