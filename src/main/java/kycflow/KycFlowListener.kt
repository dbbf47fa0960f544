package kycflow

import app.auth.result.LoginSession

/** Told of each new login session, to start the KYC steps it needs (KYCManager). */
interface KycFlowListener {
    fun handleSession(session: LoginSession)
}
