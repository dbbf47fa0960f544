package dialogtypes

/** The KYC documents under review dialog (DialogLayout's KYC branch). */
typealias KycPending = app.dialog2.ReviewingKYCDocuments
