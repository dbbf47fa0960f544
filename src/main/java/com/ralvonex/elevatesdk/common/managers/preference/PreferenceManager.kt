/*
 * Keeps one SharedPreferences file in a single shared field and stores every value as a string,
 * with writes reported as a Result. initialize must run before read or write. Until it does, reads
 * give null and writes give a failure, because getPrefs throws inside each try block. The public
 * read and write methods hand off to private helpers that log, check setup and commit. clearAll
 * skips the wipe without failing when setup is missing.
 */
package com.ralvonex.elevatesdk.common.managers.preference

import android.content.Context
import android.content.SharedPreferences
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.ralvonex.elevatesdk.common.logw

object PreferenceManager {
    private var mSharedPref: SharedPreferences? = null

    init {
        log(this, "init called")
    }

    /**
     * Only logs when setup is missing and does not stop the caller, so the next getPrefs call is
     * what actually throws.
     */
    private fun ensureInit() {
        if (!isInitialized()) {
            loge(this, "Initialize first")
        }
    }

    /**
     * Throws when initialize has not set the field, and each caller's catch block turns that into
     * null or a failure.
     */
    private fun getPrefs(): SharedPreferences {
        return mSharedPref!!
    }

    private fun readString(key: String, defValue: String?): String? {
        return try {
            log(this, "readString() called with: key = $key, defValue = $defValue")
            ensureInit()
            val value = getPrefs().getString(key, defValue)
            log(this, "readString() returning: $value")
            value
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            null
        }
    }

    private fun writeString(key: String, value: String?): Result<Unit> {
        return try {
            log(this, "writeString() called with: key = $key, value = $value")
            ensureInit()
            val editor = getPrefs().edit()
            editor.putString(key, value)
            // commit writes synchronously on the calling thread before the success Result is
            // returned.
            editor.commit()
            return Result.success(Unit)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            Result.failure(t)
        }
    }

    fun clearAll(): Result<Unit> {
        return try {
            log(this, "clearAll() called")
            // Before initialization there is nothing to clear, so this returns success instead of
            // failure.
            if (isInitialized()) {
                val editor = getPrefs().edit()
                editor.clear()
                editor.commit()
            }
            return Result.success(Unit)
        } catch (t: Throwable) {
            if (ENABLE_TRACE_CATCHING) t.printStackTrace()
            Result.failure(t)
        }
    }

    /**
     * A repeated call is ignored with a warning, so the first fileName stays in use for the rest
     * of the process.
     */
    fun initialize(context: Context, fileName: String = FILE_NAME) {
        log(this, "initialize() called with: context = $context, fileName = $fileName")
        if (isInitialized()) {
            logw(this, "Already initialized")
            return
        }
        mSharedPref = context.applicationContext.getSharedPreferences(
            fileName,
            Context.MODE_PRIVATE
        )
    }

    fun isInitialized() = mSharedPref != null

    fun read(key: String, defValue: String?): String? {
        return readString(key = key, defValue = defValue)
    }

    fun write(key: String, value: String?): Result<Unit> {
        return writeString(key, value)
    }

    const val PREFIX = "pref_man_"

    /**
     * With the prefix this default becomes "pref_man_prefs".
     */
    private const val FILE_NAME = "${PREFIX}prefs"
}
