package app.dialog2

/** The "reviewing KYC documents" dialog, under the spelling some factories use. */
typealias ReviewingKycDocuments = ReviewingKYCDocuments
