package com.pritebex.ballysports.models.domain.universalonboarding

/** KYC result of an account recovery; [value] is the onboarding SDK's status. */
enum class RecoveryKycStatus(val value: String) {
    PASS("PASS"),
    FAIL("FAIL");

    companion object {
        /** The first status whose value equals [rawValue], or null. */
        @JvmStatic
        fun findRecoveryKycStatus(rawValue: String?): RecoveryKycStatus? = entries.firstOrNull { it.value == rawValue }
    }
}
