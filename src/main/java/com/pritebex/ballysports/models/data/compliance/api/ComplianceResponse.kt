/*
 * Is the top-level compliance configuration that Gson builds from one JSON object. Each section is
 * parsed into its own config type and stays null when its key is absent, so callers must
 * null-check a section before they use it.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.pritebex.ballysports.models.data.compliance.JalvedorConfig
import com.pritebex.ballysports.models.data.compliance.api.email.EmailConfig
import com.pritebex.ballysports.models.data.compliance.api.login.LoginConfig
import com.pritebex.ballysports.models.data.compliance.api.logout.LogoutConfig
import com.pritebex.ballysports.models.data.compliance.api.name.NameConfig
import com.pritebex.ballysports.models.data.compliance.api.password.PasswordConfig
import com.pritebex.ballysports.models.data.configuration.config.api.geocomplydefault.VelveTecDefaultConfigs
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: "reset-password" fills resetPassword and
 * "emailAddress" fills email. firstName, middleName and lastName all use NameConfig, so one type
 * serves three name fields.
 */
data class ComplianceResponse(
    @SerializedName("jalvedor")
    val jalvedor: JalvedorConfig?,
    @SerializedName("registration")
    val registration: RegistrationConfig?,
    @SerializedName("reset-password")
    val resetPassword: ResetPasswordConfig?,
    @SerializedName("login")
    val login: LoginConfig?,
    @SerializedName("logout")
    val logout: LogoutConfig?,
    @SerializedName("password")
    val password: PasswordConfig?,
    @SerializedName("firstName")
    val firstName: NameConfig?,
    @SerializedName("middleName")
    val middleName: NameConfig?,
    @SerializedName("lastName")
    val lastName: NameConfig?,
    @SerializedName("emailAddress")
    val email: EmailConfig?,
    @SerializedName("velveTecConfigs")
    val velveTecConfigs: VelveTecDefaultConfigs?
)
