package app.geolocation.verify

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Base64
import logging.Log
import prefs.SharedPreferencesStore
import storage.PrefsValueCodec
import storage.SecureStorage

/**
 * The flag is stored as a serialized Boolean in Base64 under geo_comply_verified, the form
 * GeolocationStateCollector decodes.
 */
class VerificationStorage(val storage: SecureStorage) {
    fun setVerified(verified: Boolean) {
        val codec = storage as PrefsValueCodec
        val bytes: ByteArray? = try {
            val stream = ByteArrayOutputStream()
            ObjectOutputStream(stream).writeObject(verified)
            stream.toByteArray()
        } catch (exception: IOException) {
            // If serialization fails, nothing is written and any previously stored value stays in
            // place.
            Log.e(exception)
            null
        }
        if (bytes != null) {
            val encoded: String? = Base64.getEncoder().encodeToString(bytes)
            if (encoded != null) {
                (codec.preferencesStore as SharedPreferencesStore).preferences.edit()
                    .putString("geo_comply_verified", encoded).commit()
            }
        }
    }
}
