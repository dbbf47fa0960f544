package app.alert

/** The KYC alerts under the spelling most callers use. */
typealias KycLiveChat = KYCLiveChat
typealias KycVerificationFailed = KYCVerificationFailed
typealias ReviewingKycDocuments = ReviewingKYCDocuments
