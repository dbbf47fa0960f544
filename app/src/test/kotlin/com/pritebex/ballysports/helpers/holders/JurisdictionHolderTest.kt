/*
 * Builds a JurisdictionHolder over a DataStore in a temporary folder, and a
 * RegistrationPasswordValidator that uses the holder as its jurisdiction source. It checks the
 * validator's answer before and after a jurisdiction is cached. The cached value is read only
 * after the main looper has been idled.
 */
package com.pritebex.ballysports.helpers.holders

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.form.errors.PasswordCannotMatchEmail
import app.locale3.ErrorMessageLocale
import com.google.gson.Gson
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.uicomponents.inputcontroller.validator.RegistrationPasswordValidator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The user's jurisdiction as the session check reports it (SessionManager / SessionValidationCoroutine call
// updateCachedJurisdiction), and a rule that rests on it: in Rhode Island the registration password may not
// be the e-mail address.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JurisdictionHolderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theReportedJurisdictionIsCachedAndDecidesThePasswordRule() {
        val store = PreferenceDataStoreFactory.create { File(folder.root, "user_preferences.preferences_pb") }
        val holder = JurisdictionHolder(DataStoreRepository(store, Gson()), ProcessLifecycleOwner.get().lifecycleScope)
        // Built through its 38-parameter constructor with every message set to "message N", so the
        // expected error can be compared by its text.
        val messages = ErrorMessageLocale::class.java.constructors.single { it.parameterCount == 38 }
            .newInstance(*Array(38) { "message $it" }) as ErrorMessageLocale
        val password = RegistrationPasswordValidator(rules = null, getUserEmail = { "Ann@Example.com" },
            jurisdictionSource = holder, errorMessageLocale = messages)
        // No jurisdiction is cached yet, so a password equal to the e-mail is accepted.
        assertNull(password.validate("ann@example.com"))

        holder.updateCachedJurisdiction("US-RI")
        // Lets the cache update that was started on the lifecycle scope finish.
        ShadowLooper.idleMainLooper()
        assertEquals("US-RI", holder.cachedJurisdiction.value)
        assertEquals(PasswordCannotMatchEmail(Text(messages.passwordCannotMatchEmail)), password.validate("ann@example.com"))
    }
}
