package app.compliance

import app.logout.DomainLogoutConfig
import app.domain.config2.DomainNameConfig
import domain.config.DomainPasswordConfig
import domain.login.DomainLoginConfig
import email.domain.DomainEmailConfig

/**
 * Represents the domain compliance configuration for different sections.
 *
 * @property jalvedor The configuration for the jalvedor section.
 * @property registration The configuration for the registration section.
 * @property resetPassword The configuration for the reset password section.
 * @property login The configuration for the login section.
 * @property logout The configuration for the logout section.
 * @property password The configuration for the password section.
 * @property firstName The configuration for the first name section.
 * @property middleName The configuration for the middle name section.
 * @property lastName The configuration for the last name section.
 * @property email The configuration for the email section.
 */
data class ComplianceSuccess(
    val jalvedor: DomainJalvedorConfig?,
    val registration: DomainComplianceConfig?,
    val resetPassword: DomainResetPasswordConfig?,
    val login: DomainLoginConfig?,
    val logout: DomainLogoutConfig?,
    val password: DomainPasswordConfig?,
    val firstName: DomainNameConfig?,
    val middleName: DomainNameConfig?,
    val lastName: DomainNameConfig?,
    val email: DomainEmailConfig?,
    val velveTecConfigs: ComplianceConfig2?
) : ComplianceConfig() {
    // Printed under the short variant name "Success".
    override fun toString(): String =
        "Success(jalvedor=$jalvedor, registration=$registration, resetPassword=$resetPassword, login=$login, " +
            "logout=$logout, password=$password, firstName=$firstName, middleName=$middleName, " +
            "lastName=$lastName, email=$email, velveTecConfigs=$velveTecConfigs)"
}
