/*
 * Keeps one Boolean verified flag in shared preferences as the Base64 text of its Java
 * serialization, under the same key the geolocation collector reads directly. Both named setters
 * pass their argument on unchanged as the new flag, and every method casts the wrapped storage to
 * a PrefsValueCodec over a SharedPreferencesStore.
 */
package app.geolocation.verify

import android.text.TextUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Base64
import logging.Log
import prefs.SharedPreferencesStore
import storage.PrefsValueCodec
import storage.SecureStorage

class VerificationStorage(val storage: SecureStorage) {
    /** The manager's name for setVerified. */
    fun updateIsVerified(verified: Boolean) = setVerified(verified)

    /** The logout teardown's name for setVerified: a new session syncs again. */
    fun setSyncing(syncing: Boolean) = setVerified(syncing)

    /**
     * The stored flag; a missing, empty or unreadable value counts as not verified.
     */
    fun getIsVerified(): Boolean {
        val codec = storage as PrefsValueCodec
        val serialized = (codec.preferencesStore as SharedPreferencesStore).preferences
            .getString("geo_comply_verified", null)
        if (TextUtils.isEmpty(serialized)) return false
        return try {
            // The safe cast turns any decoded object that is not a Boolean into false, the same
            // result as an unreadable value.
            ObjectInputStream(ByteArrayInputStream(Base64.getDecoder().decode(serialized))).readObject() as? Boolean ?: false
        } catch (exception: ClassNotFoundException) {
            Log.e(exception)
            false
        } catch (exception: IOException) {
            Log.e(exception)
            false
        }
    }

    fun setVerified(verified: Boolean) {
        val codec = storage as PrefsValueCodec
        // When serializing throws, bytes stays null, nothing is written and the previously stored
        // value stays in place.
        val bytes: ByteArray? = try {
            val stream = ByteArrayOutputStream()
            ObjectOutputStream(stream).writeObject(verified)
            stream.toByteArray()
        } catch (exception: IOException) {
            Log.e(exception)
            null
        }
        // The encoded text is written with commit(), which writes synchronously; its Boolean
        // result is ignored.
        if (bytes != null) {
            val encoded: String? = Base64.getEncoder().encodeToString(bytes)
            if (encoded != null) {
                (codec.preferencesStore as SharedPreferencesStore).preferences.edit()
                    .putString("geo_comply_verified", encoded).commit()
            }
        }
    }
}
