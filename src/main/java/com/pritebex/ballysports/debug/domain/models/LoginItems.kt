package com.pritebex.ballysports.debug.domain.models

/**
 * The debug login credential fields, in screen order. Their names are the form item types
 * LoginCredentialFormItem and LoginCredentialChangeHandler match on ("USERNAME", "PASSWORD").
 */
enum class LoginItems {
    USERNAME,
    PASSWORD,
}
