/*
 * Sorts the message entries of a locale configuration response into maps grouped by key pattern
 * and builds a DomainLocaleConfiguration from them, the language and the config keys. Each group
 * is filled by its own pass over messages, so an entry whose key matches several patterns lands in
 * several maps. A failure is logged at verbose level and yields null. An exception is also passed
 * with a ConfigurationException to d_2.C before yielding null.
 */
package app.config10

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.logging.Log
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.model.ApiResponse
import logging.CrashlyticsLogger

class LocaleConfigMapper(val crashlyticsLogger: CrashlyticsLogger) {

    fun mapLocaleConfiguration(response: ApiResponse<LocaleConfiguration>): DomainLocaleConfiguration? {
        return when (response) {
            is ApiResponse.Success -> {
                val data = response.data
                val messages = data.messages
                // Codes are parsed as Int after the "__error__whg__" prefix is removed, so
                // "__error__whg__1000" gives 1000. Keys containing "_complete_password_reset" are
                // skipped here and handled by the next pass.
                val whgErrors = mutableMapOf<Int, String>()
                messages?.forEach {
                    // __error__whg__1000
                    val key = it.key
                    if (key != null && !key.contains("_complete_password_reset")) {
                        // removePrefix leaves a key unchanged when the prefix is absent. A key
                        // such as "__viewconfig__login__x" therefore fails toInt and is dropped,
                        // while a bare "42" would still parse and be kept.
                        val errorCode = try {
                            key.removePrefix("__error__whg__").toInt()
                        } catch (e: NumberFormatException) {
                            null
                        }
                        // put overwrites, so the last entry wins when two keys parse to the same
                        // code, e.g. "__error__whg__0042" and "__error__whg__42" both give 42.
                        errorCode?.let { code ->
                            whgErrors.put(code, it.value)
                        }
                    }
                }

                val resetPasswordWhgErrors = mutableMapOf<Int, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("_complete_password_reset")) {
                        // __error__whg__1000_complete_password_reset
                        val errorCode = try {
                            // Both affixes are stripped, so
                            // "__error__whg__1000_complete_password_reset" becomes "1000" and then
                            // 1000; any other leftover text fails the parse and is dropped.
                            key.removePrefix("__error__whg__")
                                .removeSuffix("_complete_password_reset").toInt()
                        } catch (e: NumberFormatException) {
                            null
                        }
                        errorCode?.let { code ->
                            resetPasswordWhgErrors.put(code, it.value)
                        }
                    }
                }

                // The map key is whatever follows the prefix, e.g. "__error__velvetec__title__abc"
                // gives "abc". Matching uses contains, so a key with the prefix in the middle is
                // not stripped and is stored whole.
                val velvetecErrorTitles = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__error__velvetec__title__"))
                        velvetecErrorTitles.put(
                            key.removePrefix("__error__velvetec__title__"),
                            it.value
                        )
                }

                val velvetecErrorMessages = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__error__velvetec__message__"))
                        velvetecErrorMessages.put(
                            key.removePrefix("__error__velvetec__message__"),
                            it.value
                        )
                }

                // The validation and view-config groups keep the full key as the map key, unlike
                // the error groups, which strip their prefix.
                val validationMessages = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__validation__password_"))
                        validationMessages.put(key, it.value)
                }

                val validationFirstName = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__validation__first_name_"))
                        validationFirstName.put(key, it.value)
                }

                // Stays null when no middle name key is present
                var validationMiddleName: MutableMap<String, String>? = null
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__validation__middle_name_")) {
                        if (validationMiddleName == null)
                            validationMiddleName = mutableMapOf()
                        // The safe call is required because a local var changed inside the lambda
                        // cannot be smart-cast there.
                        validationMiddleName?.put(key, it.value)
                    }
                }

                val validationLastName = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__validation__last_name_"))
                        validationLastName.put(key, it.value)
                }

                val validationEmail = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__validation__email_address_"))
                        validationEmail.put(key, it.value)
                }

                val viewConfigAccountScreen = mutableMapOf<String, String>()
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__viewconfig__account__"))
                        viewConfigAccountScreen.put(key, it.value)
                }

                // Stays null when no login screen key is present
                var viewConfigLoginScreen: MutableMap<String, String>? = null
                messages?.forEach {
                    val key = it.key
                    if (key != null && key.contains("__viewconfig__login__")) {
                        if (viewConfigLoginScreen == null)
                            viewConfigLoginScreen = mutableMapOf()
                        viewConfigLoginScreen?.put(key, it.value)
                    }
                }

                // Apart from the middle-name and login maps, which stay null, each group is passed
                // as an empty map when nothing matched.
                DomainLocaleConfiguration(
                    language = data.language,
                    configMessages = data.configKeys,
                    messages = whgErrors,
                    passwordResetMessages = resetPasswordWhgErrors,
                    velveTecErrorTitles = velvetecErrorTitles,
                    velveTecErrorMessages = velvetecErrorMessages,
                    passwordMessages = validationMessages,
                    firstNameMessages = validationFirstName,
                    middleNameMessages = validationMiddleName,
                    lastNameMessages = validationLastName,
                    emailMessages = validationEmail,
                    viewConfigAccountScreenMessages = viewConfigAccountScreen,
                    viewConfigLoginScreenMessages = viewConfigLoginScreen
                )
            }
            is ApiResponse.Failure -> {
                // A failure only logs and returns null; nothing is sent to the crash logger here.
                Log.verbose(response.error.toString())
                null
            }
            is ApiResponse.Exception -> {
                d_2.C(crashlyticsLogger, ConfigurationException("languages/en-US.json response exception", response.throwable))
                Log.verbose(response.throwable.message)
                null
            }
        }
    }
}
