package com.pritebex.ballysports.debug.domain.models

/**
 * The universal onboarding config form's fields; each row is labelled with the constant's name,
 * which UniversalOnboardingConfigFormItem matches on ("COUNTRY_CODE").
 */
enum class UniversalOnboardingConfigItems {
    COUNTRY_CODE,
}
