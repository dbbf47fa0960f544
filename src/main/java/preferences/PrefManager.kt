package preferences

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.e_2
import com.fullstory.FS

object PrefManager {

    private var preferences: SharedPreferences? = null

    private const val TAG = "pref_man"

    private const val PREFS_FILE_NAME = "${TAG}_prefs"

    /**
     * Initializes the preference manager with the provided context. Later calls are ignored.
     *
     * @param activity The context used to access shared preferences.
     */
    @JvmStatic
    fun initialize2(activity: AppCompatActivity) {
        e_2.X(
            this,
            "initialize() called with: context = $activity, fileName = $PREFS_FILE_NAME",
            true
        )

        // Later calls return here, so the first initialization is kept.
        if (preferences != null) {
            e_2.Y(this, "Already initialized")
            return
        }

        // Mode 0 is MODE_PRIVATE, and the application context avoids holding the activity.
        preferences = activity.applicationContext.getSharedPreferences(PREFS_FILE_NAME, 0)
    }

    /**
     * Clears all preferences in the shared preferences file.
     */
    fun clearAll2() {
        e_2.X(this, "clearAll() called", true)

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
        e_2.X(this, "init called", true)
    }

}
