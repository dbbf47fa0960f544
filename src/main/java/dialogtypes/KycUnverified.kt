package dialogtypes

/** The user verification (KYC not done) dialog (DialogLayout's KYC branch). */
typealias KycUnverified = app.dialog2.UserVerification
