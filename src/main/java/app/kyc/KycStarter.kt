package app.kyc

/** Starts the KYC step for a pending registration (SessionSyncEffect). */
interface KycStarter {
    suspend fun emitSessionEvents(registrationUrl: String?)
}
