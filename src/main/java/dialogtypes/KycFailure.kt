package dialogtypes

/** The KYC verification failed dialog (DialogLayout's KYC branch). */
typealias KycFailure = app.dialog2.KYCVerificationFailed
