package loginfactory

import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import app.locale3.LoginScreenLocale
import app.locale4.LocalizedLoginStrings

/** The texts and the phone pattern the login form is built from (LocalizedLoginStrings). */
typealias LoginFormFactory = LocalizedLoginStrings

fun LoginFormFactory.getGenericLocale(): GenericLabel = translations

fun LoginFormFactory.getErrorMessageLocale(): ErrorMessageLocale = strings

fun LoginFormFactory.getLoginLocale(): LoginScreenLocale = loginLabels

/** The phone-number pattern of the app configuration (LocalizedLoginStrings.domain). */
val LoginFormFactory.phoneNumberRegex: String get() = domain
