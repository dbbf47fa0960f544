package sharedconfig

import app.language.DomainSharedLanguageConfig
import passwordreset.SharedResetPassword2

/** The shared remote configuration: reset-password settings and the language configuration. */
data class SharedConfigurationData(
    val resetPassword: SharedResetPassword2?,
    val languageConfig: DomainSharedLanguageConfig?,
)
