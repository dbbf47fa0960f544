package preferences

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import com.fullstory.FS

object PrefManager {

    var preferences: SharedPreferences? = null
        private set

    private const val TAG = "pref_man"

    private const val PREFS_FILE_NAME = "${TAG}_prefs"

    /**
     * Initializes the preference manager with the provided context. Later calls are ignored.
     *
     * @param activity The context used to access shared preferences.
     */
    @JvmStatic
    fun initialize2(activity: AppCompatActivity) {
        Log.d(TAG, "initialize() called with: context = $activity, fileName = $PREFS_FILE_NAME")

        // Later calls return here, so the first initialization is kept.
        if (preferences != null) {
            Log.w(TAG, "Already initialized")
            return
        }

        // Mode 0 is MODE_PRIVATE, and the application context avoids holding the activity.
        preferences = activity.applicationContext.getSharedPreferences(PREFS_FILE_NAME, 0)
    }

    /**
     * Clears all preferences in the shared preferences file.
     */
    fun clearAll2() {
        Log.d(TAG, "clearAll() called")

        // Throws NullPointerException unless initialize2 ran first.
        val editor = preferences!!.edit()

        editor.clear()

        // Commit writes synchronously on the calling thread.
        editor.commit()
    }

    fun ensureInitialized() {
        // Only logs when uninitialized; it neither throws nor initializes.
        if (preferences == null) {
            FS.log_e("tag", "[${PrefManager::class.java.simpleName}] Initialize first")
        }
    }

    init {
        Log.d(TAG, "init called")
    }

}
